package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class ScheduleRoutineDayFragment extends Fragment {

    public static ScheduleRoutineDayFragment newInstance(String nim, String periodId) {
        ScheduleRoutineDayFragment fragment = new ScheduleRoutineDayFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        args.putString("periodId", periodId);
        fragment.setArguments(args);
        return fragment;
    }
}
