package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class BillChooseFragment extends Fragment {

    public static BillChooseFragment newInstance(String nim, boolean payVA, boolean payH2H) {
        BillChooseFragment fragment = new BillChooseFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        args.putBoolean("payVA", payVA);
        args.putBoolean("payH2H", payH2H);
        fragment.setArguments(args);
        return fragment;
    }
}
