/*
 * Lists all bills of the student given by the nim argument. The billing repository is built from
 * the session token, and rows are drawn by BillAdapter.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;

import id.co.ralrovan.cloudacademic.adapters.BillAdapter;
import id.co.ralrovan.cloudacademic.models.finances.Bill;
import id.co.ralrovan.cloudacademic.repositories.BillingInfoRepository;

import java.util.List;

public class BillFragment extends RecyclerViewFragment<Bill> {

    public static BillFragment newInstance(String nim) {
        BillFragment fragment = new BillFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setRepository() {
        repository = new BillingInfoRepository(sessionManager.getToken());
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada tagihan.");
        // Passes null as the payment-way text, so this list names no payment method.
        adapter = new BillAdapter(getList(), null);
        rvMain.setAdapter(adapter);
    }

    @Override
    protected List<Bill> setRequestTimeline(int skip, String search) {
        // Returns the whole bill list in one call; skip and period are ignored.
        return ((BillingInfoRepository) repository).getBill(getArguments().getString("nim"));
    }
}
