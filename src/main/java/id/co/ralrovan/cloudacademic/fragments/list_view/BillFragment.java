package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class BillFragment extends Fragment {

    public static BillFragment newInstance(String nim) {
        BillFragment fragment = new BillFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }
}
