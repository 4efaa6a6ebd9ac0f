/*
 * Builds the finance tabs for one student, from a nim and two payment flags stored in the fragment
 * arguments. setTitleAndFragment reads the flags first, picks one of three branches, and fills
 * tabTitles and tabFragments in matching order. If either flag is set there are four tabs,
 * including a Virtual Account tab. Otherwise there are three. Each child receives the same nim,
 * and BillChooseFragment also receives both flags.
 */
package id.co.ralrovan.cloudacademic.fragments.tab_layout;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.commons.cores.SessionManager;
import id.co.ralrovan.cloudacademic.fragments.list_view.BillChooseFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.BillFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.PaymentFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.VirtualAccountFragment;
import id.co.ralrovan.cloudacademic.repositories.BillingInfoRepository;

import java.util.ArrayList;

public class TLFinanceFragment extends BaseTabLayoutFragment {
	
	/**
	 * Key for nim, shared by newInstance and the reads in setTitleAndFragment.
	 */
	private static final String NIM = "nim";
	/**
	 * Both flags default to false and stay false when there are no arguments or a key is missing,
	 * because getBoolean returns false for an absent key.
	 */
	protected boolean payVA = false;
	protected boolean payH2H = false;
	protected SessionManager sessionManager;
	protected BillingInfoRepository
			billingInfoRepository;
	
	/**
	 * Note the parameter order: the VA flag comes before the H2H flag, even though the Bundle is
	 * filled in the other order.
	 */
	public static TLFinanceFragment newInstance(String nim,boolean isPayVA,boolean payH2h) {
		TLFinanceFragment fragment = new TLFinanceFragment();
		Bundle defaultBundle = new Bundle();
		defaultBundle.putString(NIM, nim);
		defaultBundle.putBoolean("payH2H",payH2h);
		defaultBundle.putBoolean("payVA",isPayVA);
		
		fragment.setArguments(defaultBundle);
		return fragment;
	}
	
	@Override
	protected void setTitleAndFragment() {
		
		// If getArguments() returns null, the NullPointerException is swallowed and both flags
		// keep their false defaults, which selects the three-tab branch.
		try {
			payVA = getArguments().getBoolean("payVA");
			payH2H = getArguments().getBoolean("payH2H");
		} catch (NullPointerException e) {
		}
		// payVA is checked first, so with both flags true this branch is taken. The payH2H branch
		// builds identical lists, so either flag alone gives the same four tabs.
		if (payVA){
			this.tabTitles = new ArrayList<String>() {{
				add(getString(R.string.tab_finance_bill));
				add(getString(R.string.tab_finance_bill_payment));
				add("Virtual Account");
				add(getString(R.string.tab_finance_payment));
			}};
			// nim is assigned exactly once in the if/else, so it stays effectively final and the
			// anonymous ArrayList below can capture it.
			String nim;
			if (getArguments() != null){
				nim = getArguments().getString(NIM, null);
			}else
				nim = null;

			this.tabFragments = new ArrayList<Fragment>() {{
				add(BillFragment.newInstance(nim));
				// The flags are passed on as read, so the child sees payVA=true, payH2H=false in
				// this branch when only VA was requested.
				add(BillChooseFragment.newInstance(nim,payVA,payH2H));
				add(VirtualAccountFragment.newInstance(nim));
				add(PaymentFragment.newInstance(nim));
			}};
			
		} else if(payH2H) {
			this.tabTitles = new ArrayList<String>() {{
				add(getString(R.string.tab_finance_bill));
				add(getString(R.string.tab_finance_bill_payment));
				add("Virtual Account");
				add(getString(R.string.tab_finance_payment));
			}};
			String nim;
			if (getArguments() != null) {
				nim = getArguments().getString(NIM, null);
			}else
				nim = null;
			
			this.tabFragments = new ArrayList<Fragment>() {{
				add(BillFragment.newInstance(nim));
				add(BillChooseFragment.newInstance(nim,payVA,payH2H));
				add(VirtualAccountFragment.newInstance(nim));
				add(PaymentFragment.newInstance(nim));
			}};
		}else{
			// With neither flag set, the Virtual Account title and fragment are both left out,
			// keeping the two lists aligned at three entries.
			this.tabTitles = new ArrayList<String>() {{
				add(getString(R.string.tab_finance_bill));
				add(getString(R.string.tab_finance_bill_payment));
				add(getString(R.string.tab_finance_payment));
			}};
			String nim;
			if (getArguments() != null){
				nim = getArguments().getString(NIM, null);
			}else
				nim = null;
			this.tabFragments = new ArrayList<Fragment>() {{
				add(BillFragment.newInstance(nim));
				add(BillChooseFragment.newInstance(nim,payVA,payH2H));
				add(PaymentFragment.newInstance(nim));
			}};
		}
		
	}
	
}
