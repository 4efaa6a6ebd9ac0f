/*
 * Lists the billing information from BillingInfoRepository.getInformation() without pagination,
 * using the session token. The adapter also gets the host activity. The setup moves the swipe
 * container below the header view. Taps, long presses, deletion, filtering, data passing and
 * period changes do nothing. Analytics send one event and one screen view, both named after the
 * class.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.HitBuilders;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.adapters.PaymentInformationAdapter;
import id.co.ralrovan.cloudacademic.models.finances.PaymentInformation;
import id.co.ralrovan.cloudacademic.repositories.BillingInfoRepository;

import java.util.List;

public class PaymentInformationFragment extends RecyclerViewFragment<PaymentInformation> {

    @Override
    protected void setRepository() {
        repository = new BillingInfoRepository(activity.getSessionManager().getToken());
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada tagihan di halaman ini.");
        adapter = new PaymentInformationAdapter(getList(), getActivity());
        rvMain.setAdapter(adapter);
        // The new RelativeLayout params fill the parent and place swipeMain below R.id.flHeader;
        // they only apply when swipeMain's parent is a RelativeLayout that contains flHeader.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        params.addRule(RelativeLayout.BELOW, R.id.flHeader);
        swipeMain.setLayoutParams(params);
    }

    @Override
    protected boolean usePagination() {
        return false;
    }

    @Override
    protected List<PaymentInformation> setRequestTimeline(int skip, String search) {
        // Both skip and search are ignored, so every refresh asks for the full list.
        return ((BillingInfoRepository)repository).getInformation();
    }

    @Override
    protected void setRequestDelete(PaymentInformation object) {

    }

    @Override
    public void onDataPass(String data) {

    }

    @Override
    protected void customFilter(PaymentInformation item, String keywords) {

    }

    @Override
    protected void onClickRVMain(View view, int position) {

    }

    @Override
    protected void onLongClickRVMain(View view, int position) {

    }

    @Override
    protected void trackAnalytic() {
        // The event category is the name of the default role and the action is the class's simple
        // name; the screen view then uses that same name.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(sessionManager.getDefaultRole().getName())
                .setAction(getClass().getSimpleName())
                .build());
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void trackPeriode(String id) {

    }
}
