/*
 * Lists the subjects the student is repeating, with rows drawn by StudentStudyPlanAdapter.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import id.co.ralrovan.cloudacademic.adapters.StudentStudyPlanAdapter;
import id.co.ralrovan.cloudacademic.models.academics.StudentStudyPlan;

import java.util.List;

public class RepeatSubjectFragment extends StudentStudyFragment<StudentStudyPlan> {

    public static RepeatSubjectFragment newInstance(String nim) {
        return withNim(new RepeatSubjectFragment(), nim);
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada mata kuliah yang diulang.");
        adapter = new StudentStudyPlanAdapter(getList());
        rvMain.setAdapter(adapter);
    }

    @Override
    protected List<StudentStudyPlan> setRequestTimeline(int skip, String periodId) {
        // Depends only on the nim. Skip and the selected period are ignored, so changing the
        // period reloads the same list.
        return getRepository().getRepeatSubject(getNim());
    }
}
