package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class StudentPresenceFragment extends Fragment {

    public static StudentPresenceFragment newInstance(String studentGroupId, String periodId) {
        StudentPresenceFragment fragment = new StudentPresenceFragment();
        Bundle args = new Bundle();
        args.putString("studentGroupId", studentGroupId);
        args.putString("periodId", periodId);
        fragment.setArguments(args);
        return fragment;
    }
}
