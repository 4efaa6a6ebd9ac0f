package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class KRSFragment extends Fragment {

    public static KRSFragment newInstance(String nim) {
        KRSFragment fragment = new KRSFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }
}
