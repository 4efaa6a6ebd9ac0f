package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class RepeatSubjectFragment extends Fragment {

    public static RepeatSubjectFragment newInstance(String nim) {
        RepeatSubjectFragment fragment = new RepeatSubjectFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }
}
