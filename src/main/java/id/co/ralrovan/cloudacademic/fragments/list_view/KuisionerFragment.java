/*
 * Lists lecturer questionnaires (KuisionerDosen) without pagination, using a KuisionerRepository
 * built from the session token. Each fetch is also stored in kuisionerDosens, so a tap can turn
 * the chosen item into JSON and open KuisionerActivity with it. A period string from onDataPass or
 * trackPeriode is cut to the text before its first hyphen, saved in periodId and passed to
 * getDataPeriode. The period menu is overridden only when the default role is the student role.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

import id.co.ralrovan.cloudacademic.activities.KuisionerActivity;
import id.co.ralrovan.cloudacademic.adapters.KuisionerDosenAdapter;
import id.co.ralrovan.cloudacademic.commons.helpers.formaters.GsonFormatter;
import id.co.ralrovan.cloudacademic.models.academics.KuisionerDosen;
import id.co.ralrovan.cloudacademic.models.publics.Role;
import id.co.ralrovan.cloudacademic.repositories.KuisionerRepository;

import java.util.List;

public class KuisionerFragment extends RecyclerViewFragment<KuisionerDosen> {

    protected List<KuisionerDosen> kuisionerDosens;
    protected String nim = null;
    protected String periodId = null;

    /**
     * Sets nim straight on the new instance as a field, not through an arguments Bundle as
     * PaymentFragment does.
     */
    public static KuisionerFragment newInstance(String nim) {
        KuisionerFragment fragment = new KuisionerFragment();
        fragment.nim = nim;
        return fragment;
    }

    @Override
    protected void setRepository() {
        repository = new KuisionerRepository(activity.getSessionManager().getToken());
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Kuisioner berlum tersedia.");
        adapter = new KuisionerDosenAdapter(getList());
        rvMain.setAdapter(adapter);
    }

    @Override
    protected boolean usePagination() {
        return false;
    }

    @Override
    protected List<KuisionerDosen> setRequestTimeline(int skip, String search) {
        // The search text goes to the repository and skip is ignored, because usePagination
        // returns false; the result is kept for onClickRVMain.
        kuisionerDosens = ((KuisionerRepository)repository).getListKuisionerDosen(search);
        return kuisionerDosens;
    }

    @Override
    protected void setRequestDelete(KuisionerDosen object) {

    }


    @Override
    public void onDataPass(String data) {
        // With no hyphen the whole string is kept; for example, "7-2" gives periodId "7".
        periodId = data.split("-")[0];
        getDataPeriode(periodId);
    }

    @Override
    protected void customFilter(KuisionerDosen item, String keywords) {

    }

    @Override
    protected void onClickRVMain(View view, int position) {
        Intent intent = new Intent(activity, KuisionerActivity.class);
        // The position indexes kuisionerDosens, so this relies on the adapter showing the last
        // fetched list in the same order.
        intent.putExtra("kuisionerDosen", GsonFormatter.basic().toJson(kuisionerDosens.get(position)));
        startActivity(intent);
    }

    @Override
    protected void onLongClickRVMain(View view, int position) {

    }

    @Override
    protected void trackAnalytic() {
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(sessionManager.getDefaultRole().getName())
                .setAction(getClass().getSimpleName())
                .build());
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void trackPeriode(String id) {
        periodId = id.split("-")[0];
        getDataPeriode(periodId);
    }

    @Override
    protected boolean overrideMenuPeriod(){
        String roleId = sessionManager.getDefaultRoleId();
        // The role id is compared ignoring case.
        if (roleId.equalsIgnoreCase(Role.ROLE_STUDENT)) return true;
        return false;
    }

    @Override
    protected void setResultAfterLoad(List<KuisionerDosen> result, int skip) {
        // Only delegates to the base class and adds nothing.
        super.setResultAfterLoad(result, skip);
    }

}
