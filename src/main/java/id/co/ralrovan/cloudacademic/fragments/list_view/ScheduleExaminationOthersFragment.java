/*
 * Exam schedule screen for the nim argument, whose rows come from the repository's schedule call
 * for other exams.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;

import id.co.ralrovan.cloudacademic.models.academics.Teaching;
import id.co.ralrovan.cloudacademic.repositories.StudyRepository;

import java.util.List;

public class ScheduleExaminationOthersFragment extends ScheduleFragment {

    public static ScheduleExaminationOthersFragment newInstance(String nim) {
        ScheduleExaminationOthersFragment fragment = new ScheduleExaminationOthersFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<Teaching> getSchedule(StudyRepository repository, String nim, String periodId) {
        // The period id passed in is not used, so the list is the same for every period.
        return repository.getScheduleExamOther(nim);
    }
}
