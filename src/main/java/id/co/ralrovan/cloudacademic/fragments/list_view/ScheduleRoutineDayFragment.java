/*
 * Schedule list that fetches through StudyRepository.getScheduleDay. newInstance stores nim and
 * periodId in the arguments, and the ScheduleFragment base reads them on each load.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;

import id.co.ralrovan.cloudacademic.models.academics.Teaching;
import id.co.ralrovan.cloudacademic.repositories.StudyRepository;

import java.util.List;

public class ScheduleRoutineDayFragment extends ScheduleFragment {

    /**
     * Create it with this factory rather than the bare constructor, because the base's load reads
     * both keys back from the arguments.
     */
    public static ScheduleRoutineDayFragment newInstance(String nim, String periodId) {
        ScheduleRoutineDayFragment fragment = new ScheduleRoutineDayFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        args.putString("periodId", periodId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<Teaching> getSchedule(StudyRepository repository, String nim, String periodId) {
        return repository.getScheduleDay(nim, periodId);
    }
}
