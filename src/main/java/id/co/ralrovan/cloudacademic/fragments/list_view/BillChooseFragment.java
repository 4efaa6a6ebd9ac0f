/*
 * Variant of the bill list that fetches only the payable bills for the nim argument and gives the
 * adapter a text naming the allowed payment ways.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.text.TextUtils;

import id.co.ralrovan.cloudacademic.adapters.BillAdapter;
import id.co.ralrovan.cloudacademic.models.finances.Bill;
import id.co.ralrovan.cloudacademic.repositories.BillingInfoRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * The bills that can be paid; each row names the payment ways that payVA and payH2H open.
 */
public class BillChooseFragment extends BillFragment {

    public static BillChooseFragment newInstance(String nim, boolean payVA, boolean payH2H) {
        BillChooseFragment fragment = new BillChooseFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        args.putBoolean("payVA", payVA);
        args.putBoolean("payH2H", payH2H);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void settingAdapterAndViews() {
        // Ways are joined in a fixed order: with both flags true the adapter gets "Virtual
        // Account, Host to Host", and with neither it gets an empty string.
        List<String> ways = new ArrayList<>();
        if (getArguments().getBoolean("payVA")) ways.add("Virtual Account");
        if (getArguments().getBoolean("payH2H")) ways.add("Host to Host");
        tvHaveNoPost.setText("Belum ada tagihan yang dapat dibayar.");
        adapter = new BillAdapter(getList(), TextUtils.join(", ", ways));
        rvMain.setAdapter(adapter);
    }

    @Override
    protected List<Bill> setRequestTimeline(int skip, String search) {
        // Reuses the billing repository created by BillFragment.setRepository; skip and period are
        // ignored.
        return ((BillingInfoRepository) repository).getPayableBill(getArguments().getString("nim"));
    }
}
