package id.co.ralrovan.cloudacademic.fragments.chart;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class StudentGraphicFragment extends Fragment {

    public static StudentGraphicFragment newInstance(String nim) {
        StudentGraphicFragment fragment = new StudentGraphicFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }
}
