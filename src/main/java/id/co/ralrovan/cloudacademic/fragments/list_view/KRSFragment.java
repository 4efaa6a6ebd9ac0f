/*
 * Lists the study-plan rows of the student's KRS for the selected period.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import id.co.ralrovan.cloudacademic.adapters.StudentStudyPlanAdapter;
import id.co.ralrovan.cloudacademic.models.academics.StudentStudyPlan;

import java.util.List;

public class KRSFragment extends StudentStudyFragment<StudentStudyPlan> {

    public static KRSFragment newInstance(String nim) {
        return withNim(new KRSFragment(), nim);
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada KRS pada periode ini.");
        adapter = new StudentStudyPlanAdapter(getList());
        rvMain.setAdapter(adapter);
    }

    @Override
    protected List<StudentStudyPlan> setRequestTimeline(int skip, String periodId) {
        // Only the study plans of the returned KRS reach the list, and skip is ignored.
        return getRepository().getKRS(getNim(), periodId).getStudyPlans();
    }
}
