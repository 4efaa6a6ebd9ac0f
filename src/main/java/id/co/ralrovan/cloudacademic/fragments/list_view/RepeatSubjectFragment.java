package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;

import id.co.ralrovan.cloudacademic.adapters.StudentStudyPlanAdapter;
import id.co.ralrovan.cloudacademic.models.academics.StudentStudyPlan;
import id.co.ralrovan.cloudacademic.repositories.StudyRepository;

import java.util.List;

public class RepeatSubjectFragment extends RecyclerViewFragment<StudentStudyPlan> {

    public static RepeatSubjectFragment newInstance(String nim) {
        RepeatSubjectFragment fragment = new RepeatSubjectFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setRepository() {
        repository = new StudyRepository(activity.getSessionManager().getToken());
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada mata kuliah yang diulang.");
        adapter = new StudentStudyPlanAdapter(getList());
        rvMain.setAdapter(adapter);
    }

    @Override
    protected boolean usePagination() {
        return false;
    }

    @Override
    protected List<StudentStudyPlan> setRequestTimeline(int skip, String periodId) {
        return ((StudyRepository) repository).getRepeatSubject(getArguments().getString("nim"));
    }
}
