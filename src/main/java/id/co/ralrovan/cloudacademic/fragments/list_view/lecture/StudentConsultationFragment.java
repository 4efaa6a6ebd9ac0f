/*
 * Lists students for consultation, fetched with a request parameter and a period id taken from the
 * fragment arguments. newInstance stores both values and onCreate copies them into url and
 * periodId. Every load, refresh and return from another activity then queries the repository with
 * those two fields.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.adapters.StudentForConsultationAdapter;
import id.co.ralrovan.cloudacademic.fragments.dialog.Data;
import id.co.ralrovan.cloudacademic.fragments.list_view.RecyclerViewFragment;
import id.co.ralrovan.cloudacademic.models.persons.Student;
import id.co.ralrovan.cloudacademic.repositories.ConsultationRepository;

import java.util.List;

public class StudentConsultationFragment extends RecyclerViewFragment<Student> implements SearchView.OnQueryTextListener, Data  {

    /**
     * The request parameter from the "params" argument, passed to the repository unchanged.
     */
    String url;
    String periodId = "";

    /**
     * Build the fragment through this factory so onCreate finds both arguments. A fragment created
     * without arguments keeps url null and periodId empty.
     */
    public static StudentConsultationFragment newInstance(String params, String periodId) {
        StudentConsultationFragment fragment = new StudentConsultationFragment();
        Bundle args = new Bundle();
        args.putString("params", params);
        args.putString("periodId", periodId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getString returns null for a missing key, so arguments that lack "periodId"
            // replace the empty default with null.
            periodId = getArguments().getString("periodId");
            url = getArguments().getString("params");
        }
    }

    @Override
    protected boolean usePagination() {
        return false;
    }

    @Override
    protected boolean overrideMenuPeriod() {
        return true;
    }

    @Override
    protected boolean overrideMenuSearch() {
        return true;
    }

    @Override
    protected void setRepository() {
        repository = new ConsultationRepository(activity.getSessionManager().getToken());
    }

    @Override
    protected void setRequestDelete(Student itemDelete) {

    }

    @Override
    protected void customFilter(Student item, String finalQuery) {
        // Matches a student by number, name or email, and puts each match at the front of the
        // filtered list.
        String nim = item.getNim().toLowerCase();
        String name = item.getName().toLowerCase();
        String email = item.getEmail().toLowerCase();
        if(nim.contains(finalQuery) || name.contains(finalQuery) || email.contains(finalQuery)) {
            getFilteredList().addFirst(item);
        }
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText(getResources().getString(R.string.notice_have_no_student));
        adapter = new StudentForConsultationAdapter(getList());
        rvMain.setAdapter(adapter);
    }

    @Override
    protected void trackAnalytic() {
        // Sends an event with the default role name as category and the class name as action. The
        // screen name is set first so the following screen-view hit is tagged with it.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(sessionManager.getDefaultRole().getName())
                .setAction(getClass().getSimpleName())
                .build()
        );
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onRefresh() {
        // Refreshes with the period taken from the arguments.
        getDataPeriode(periodId);
    }

    @Override
    protected List<Student> setRequestTimeline(int page, String query) {
        // Page and query are ignored; the fields set in onCreate decide the request.
        return ((ConsultationRepository) repository).getStudentsFor(url, periodId);
    }

    @Override
    protected void setResultAfterLoad(List<Student> items, int page) {
        super.setResultAfterLoad(items, page);
    }

    @Override
    protected void trackPeriode(String index) {
        // no implement
    }

    @Override
    protected void onClickRVMain(View v, int position) {

    }

    @Override
    protected void onLongClickRVMain(View v, int position) {
        // do nothing
    }

    @Override
    public void onDataPass(String data) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list after any activity result, whatever the request or result code.
        loadTimeline(true);

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
