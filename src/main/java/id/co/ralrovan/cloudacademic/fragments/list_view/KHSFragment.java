package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class KHSFragment extends Fragment {

    public static KHSFragment newInstance(String nim) {
        KHSFragment fragment = new KHSFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }
}
