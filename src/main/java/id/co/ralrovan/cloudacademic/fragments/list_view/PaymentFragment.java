/*
 * Shows a student's payment history from BillingInfoRepository as a list without pagination, and
 * keeps the student id in the fragment arguments. A tap copies the item's amount, code and date
 * into fields, then loadPaymentDetail fetches the detail rows for that payment id through a
 * RequestQueryAsyncTask. On success, those fields and the first detail row fill a Bundle for
 * DetailPaymentDialog. A null or empty detail list shows a toast instead. A hint toast appears
 * when the page becomes visible.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;

import id.co.ralrovan.cloudacademic.adapters.PaymentAdapter;
import id.co.ralrovan.cloudacademic.commons.helpers.requests.RequestQueryAsyncTask;
import id.co.ralrovan.cloudacademic.commons.models.ApplicationSystem;
import id.co.ralrovan.cloudacademic.fragments.dialog.DetailPaymentDialog;
import id.co.ralrovan.cloudacademic.models.finances.Payment;
import id.co.ralrovan.cloudacademic.models.finances.PaymentDetail;
import id.co.ralrovan.cloudacademic.repositories.BillingInfoRepository;

import java.util.List;

public class PaymentFragment extends RecyclerViewFragment<Payment> {
    /**
     * Key for the student id in the fragment arguments, reused as the key in the dialog Bundle.
     */
    private static final String NIM = "nim";

    /**
     * Filled by onCreateRequest and read back in onSuccessRequest.
     */
    private List<PaymentDetail> paymentDetail;
    /**
     * These three fields are set from the tapped Payment in onClickRVMain and read when the detail
     * request succeeds, so the dialog shows the values from the list item.
     */
    private String paymentCode;
    private double amountPay;
    private long date;


    public static PaymentFragment newInstance(String nim) {
        PaymentFragment fragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putString(NIM, nim);
        // Fragment arguments are kept by Android when the fragment is recreated, so getArguments
        // can still return the id in later callbacks.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setRepository() {
        repository = new BillingInfoRepository(activity.getSessionManager().getToken());
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada riwayat pembayaran.");
        adapter = new PaymentAdapter(getList());
        rvMain.setAdapter(adapter);
    }

    @Override
    protected boolean usePagination() {
        return false;
    }

    @Override
    protected List<Payment> setRequestTimeline(int skip, String search) {
        // getString(NIM, null) yields null when the key is missing.
        return ((BillingInfoRepository) repository).getPayment(getArguments().getString(NIM, null));
    }

    @Override
    protected void setRequestDelete(Payment object) {

    }

    @Override
    public void onDataPass(String data) {

    }

    @Override
    protected void customFilter(Payment item, String keywords) {

    }

    private void loadPaymentDetail(final int transId) {
        // A local repository shadows the field, so callbackStatus reports the system status of
        // this detail request.
        final BillingInfoRepository repository = new BillingInfoRepository(sessionManager.getToken());
        // Started with executeOnExecutor on THREAD_POOL_EXECUTOR, so it can run alongside other
        // AsyncTasks instead of waiting on the default serial executor.
        new RequestQueryAsyncTask(null, sessionManager.getToken()) {

            @Override
            public void onCreateRequest() {
                paymentDetail = repository.getPaymentDetail(getArguments().getString(NIM, null), transId);
            }

            @Override
            protected ApplicationSystem callbackStatus() {
                return repository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                // Only index 0 is read: if three detail rows come back, the instalment, fine,
                // discount and paid flag all come from the first.
                if (paymentDetail != null && paymentDetail.size() > 0) {
                    DetailPaymentDialog pay = new DetailPaymentDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("transId", transId);
                    bundle.putString(NIM, getArguments().getString(NIM, null));
                    bundle.putString("paymentCode", paymentCode);
                    bundle.putDouble("amountPay", amountPay);
                    bundle.putLong("date", date);
                    bundle.putString("cicilan", paymentDetail.get(0).getCicilanke());
                    bundle.putDouble("denda", paymentDetail.get(0).getDenda());
                    bundle.putDouble("potongan", paymentDetail.get(0).getPotongan());
                    bundle.putString("lunas", paymentDetail.get(0).getIslunas());

                    pay.setArguments(bundle);
                    // Shown under the tag "DetailPaymentDialog" through getFragmentManager.
                    pay.show(getFragmentManager(), "DetailPaymentDialog");
                }else{
                    Toast.makeText(activity, "Tidak ada detail pembayaran", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterCallbackRequest() {

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible also has to be true, because the visibility hint alone can arrive before the
        // fragment is shown.
        if (isVisible() && isVisibleToUser) {
            Toast.makeText(activity, "Tap item untuk melihat detail pembayaran", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onClickRVMain(View view, int position) {
        // The item is taken from the adapter, so the position refers to the list it currently
        // shows.
        Payment payment = adapter.getItem(position);
        amountPay = payment.getAmountPay();
        paymentCode = payment.getPaymentCode();
        date = payment.getDate();
        loadPaymentDetail(payment.getId());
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

    }
}
