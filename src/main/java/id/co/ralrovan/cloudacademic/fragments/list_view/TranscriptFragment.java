/*
 * Lists the study plans inside the transcript that StudyRepository.getTranscript returns for the
 * stored nim, each drawn by StudentStudyPlanAdapter.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import id.co.ralrovan.cloudacademic.adapters.StudentStudyPlanAdapter;
import id.co.ralrovan.cloudacademic.models.academics.StudentStudyPlan;

import java.util.List;

public class TranscriptFragment extends StudentStudyFragment<StudentStudyPlan> {

    public static TranscriptFragment newInstance(String nim) {
        return withNim(new TranscriptFragment(), nim);
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada transkrip nilai.");
        adapter = new StudentStudyPlanAdapter(getList());
        rvMain.setAdapter(adapter);
    }

    @Override
    protected List<StudentStudyPlan> setRequestTimeline(int skip, String periodId) {
        // The periodId parameter is ignored, so a chosen period does not change what is fetched.
        // getStudyPlans unwraps the transcript object into a list.
        return getRepository().getTranscript(getNim()).getStudyPlans();
    }
}
