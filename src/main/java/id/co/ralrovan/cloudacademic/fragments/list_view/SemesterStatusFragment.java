package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class SemesterStatusFragment extends Fragment {

    public static SemesterStatusFragment newInstance(String nim) {
        SemesterStatusFragment fragment = new SemesterStatusFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }
}
