package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class GradeAndPresenceFragment extends Fragment {

    public static GradeAndPresenceFragment newInstance(String nim) {
        GradeAndPresenceFragment fragment = new GradeAndPresenceFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }
}
