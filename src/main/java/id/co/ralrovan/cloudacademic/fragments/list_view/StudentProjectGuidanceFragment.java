/*
 * Lists the ProjectGuidance entries that StudentProjectRepository.getStudentProjectGuidance
 * returns for the nim passed to newInstance, shown through ProjectGuidanceAdapter.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;

import id.co.ralrovan.cloudacademic.adapters.ProjectGuidanceAdapter;
import id.co.ralrovan.cloudacademic.models.academics.ProjectGuidance;
import id.co.ralrovan.cloudacademic.repositories.StudentProjectRepository;

import java.util.List;

public class StudentProjectGuidanceFragment extends RecyclerViewFragment<ProjectGuidance> {

    public static StudentProjectGuidanceFragment newInstance(String nim) {
        StudentProjectGuidanceFragment fragment = new StudentProjectGuidanceFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setRepository() {
        // This list uses StudentProjectRepository rather than StudyRepository. The cast in
        // setRequestTimeline depends on this exact type.
        repository = new StudentProjectRepository(activity.getSessionManager().getToken());
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada bimbingan.");
        adapter = new ProjectGuidanceAdapter(getList());
        rvMain.setAdapter(adapter);
    }

    @Override
    protected List<ProjectGuidance> setRequestTimeline(int skip, String search) {
        // The whole list is fetched on each load, because skip and search are not passed to the
        // request.
        return ((StudentProjectRepository) repository).getStudentProjectGuidance(getArguments().getString("nim"));
    }
}
