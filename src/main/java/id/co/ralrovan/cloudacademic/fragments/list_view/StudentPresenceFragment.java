/*
 * Shows the StudentStudyPlan entries of one student group in one period, fetched through
 * StudyRepository.getGradeAndPresence and drawn by StudentGradeAdapter. newInstance stores the
 * group id and period id in the arguments. The cast in setRequestTimeline relies on setRepository
 * having stored a StudyRepository.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.adapters.StudentGradeAdapter;
import id.co.ralrovan.cloudacademic.models.academics.StudentStudyPlan;
import id.co.ralrovan.cloudacademic.repositories.StudyRepository;

import java.util.List;

public class StudentPresenceFragment extends RecyclerViewFragment<StudentStudyPlan> {

    /**
     * Both ids go into the fragment arguments so they survive recreation. The load reads them back
     * by these exact keys.
     */
    public static StudentPresenceFragment newInstance(String studentGroupId, String periodId) {
        StudentPresenceFragment fragment = new StudentPresenceFragment();
        Bundle args = new Bundle();
        args.putString("studentGroupId", studentGroupId);
        args.putString("periodId", periodId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setRepository() {
        repository = new StudyRepository(activity.getSessionManager().getToken());
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText(getString(R.string.notice_have_no_student));
        adapter = new StudentGradeAdapter(getList());
        rvMain.setAdapter(adapter);
    }

    @Override
    protected List<StudentStudyPlan> setRequestTimeline(int skip, String search) {
        // skip and search are ignored, so every load returns the full list for the stored group
        // and period.
        return ((StudyRepository) repository).getGradeAndPresence(getArguments().getString("studentGroupId"), getArguments().getString("periodId"));
    }
}
