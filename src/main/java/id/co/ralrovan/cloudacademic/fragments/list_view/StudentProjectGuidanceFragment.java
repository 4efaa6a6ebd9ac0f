package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class StudentProjectGuidanceFragment extends Fragment {

    public static StudentProjectGuidanceFragment newInstance(String nim) {
        StudentProjectGuidanceFragment fragment = new StudentProjectGuidanceFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }
}
