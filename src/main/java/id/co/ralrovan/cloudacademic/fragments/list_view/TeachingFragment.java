package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class TeachingFragment extends Fragment {

    public static TeachingFragment newInstance(String studentGroupId, int sks, String periodId) {
        TeachingFragment fragment = new TeachingFragment();
        Bundle args = new Bundle();
        args.putString("studentGroupId", studentGroupId);
        args.putInt("sks", sks);
        args.putString("periodId", periodId);
        fragment.setArguments(args);
        return fragment;
    }
}
