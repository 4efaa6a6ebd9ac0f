package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class VirtualAccountFragment extends Fragment {

    public static VirtualAccountFragment newInstance(String nim) {
        VirtualAccountFragment fragment = new VirtualAccountFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }
}
