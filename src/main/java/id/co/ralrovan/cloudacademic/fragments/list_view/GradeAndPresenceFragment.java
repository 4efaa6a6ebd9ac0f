/*
 * Lists a student's grades and attendance for the selected period, with rows drawn by
 * StudentStudyPlanAdapter.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import id.co.ralrovan.cloudacademic.adapters.StudentStudyPlanAdapter;
import id.co.ralrovan.cloudacademic.models.academics.StudentStudyPlan;

import java.util.List;

public class GradeAndPresenceFragment extends StudentStudyFragment<StudentStudyPlan> {

    public static GradeAndPresenceFragment newInstance(String nim) {
        return withNim(new GradeAndPresenceFragment(), nim);
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada nilai dan kehadiran pada periode ini.");
        adapter = new StudentStudyPlanAdapter(getList());
        rvMain.setAdapter(adapter);
    }

    @Override
    protected List<StudentStudyPlan> setRequestTimeline(int skip, String periodId) {
        // Passes on the period id held by the base class, so choosing another period reloads this
        // list; skip is ignored.
        return getRepository().getStudentGradeAndPresence(getNim(), periodId);
    }
}
