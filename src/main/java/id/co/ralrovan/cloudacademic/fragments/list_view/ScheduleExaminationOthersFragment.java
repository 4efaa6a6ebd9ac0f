package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class ScheduleExaminationOthersFragment extends Fragment {

    public static ScheduleExaminationOthersFragment newInstance(String nim) {
        ScheduleExaminationOthersFragment fragment = new ScheduleExaminationOthersFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }
}
