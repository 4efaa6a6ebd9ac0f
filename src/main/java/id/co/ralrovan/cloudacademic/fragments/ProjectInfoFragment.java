package id.co.ralrovan.cloudacademic.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class ProjectInfoFragment extends Fragment {

    public static ProjectInfoFragment newInstance(String nim) {
        ProjectInfoFragment fragment = new ProjectInfoFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }
}
