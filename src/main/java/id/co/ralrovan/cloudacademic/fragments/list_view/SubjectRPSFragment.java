package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class SubjectRPSFragment extends Fragment {

    public static SubjectRPSFragment newInstance(String subjectId, String curriculumId) {
        SubjectRPSFragment fragment = new SubjectRPSFragment();
        Bundle args = new Bundle();
        args.putString("subjectId", subjectId);
        args.putString("curriculumId", curriculumId);
        fragment.setArguments(args);
        return fragment;
    }
}
