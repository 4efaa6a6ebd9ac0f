/*
 * Lists the Guardianship records that StudyRepository.getStudentStatus returns for the nim held in
 * the arguments, shown through GuardianshipAdapter.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import id.co.ralrovan.cloudacademic.adapters.GuardianshipAdapter;
import id.co.ralrovan.cloudacademic.models.academics.Guardianship;

import java.util.List;

public class SemesterStatusFragment extends StudentStudyFragment<Guardianship> {

    public static SemesterStatusFragment newInstance(String nim) {
        return withNim(new SemesterStatusFragment(), nim);
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada status akademik.");
        adapter = new GuardianshipAdapter(getList());
        rvMain.setAdapter(adapter);
    }

    @Override
    protected List<Guardianship> setRequestTimeline(int skip, String periodId) {
        // Neither skip nor periodId reaches the request, so a chosen period does not change what
        // is fetched for the stored nim.
        return getRepository().getStudentStatus(getNim());
    }
}
