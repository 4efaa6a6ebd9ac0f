package id.co.ralrovan.cloudacademic.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class SubjectSylabusFragment extends Fragment {

    public static SubjectSylabusFragment newInstance(String subjectId, String curriculumId) {
        SubjectSylabusFragment fragment = new SubjectSylabusFragment();
        Bundle args = new Bundle();
        args.putString("subjectId", subjectId);
        args.putString("curriculumId", curriculumId);
        fragment.setArguments(args);
        return fragment;
    }
}
