package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class ScheduleRoutineWeekFragment extends Fragment {

    public static ScheduleRoutineWeekFragment newInstance(String nim, String periodId) {
        ScheduleRoutineWeekFragment fragment = new ScheduleRoutineWeekFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        args.putString("periodId", periodId);
        fragment.setArguments(args);
        return fragment;
    }
}
