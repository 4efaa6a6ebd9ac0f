package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class ScheduleExaminationUTSUASFragment extends Fragment {

    public static ScheduleExaminationUTSUASFragment newInstance(String nim) {
        ScheduleExaminationUTSUASFragment fragment = new ScheduleExaminationUTSUASFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }
}
