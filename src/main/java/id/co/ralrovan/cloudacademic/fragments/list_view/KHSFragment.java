/*
 * Lists the student's KHS entries for the selected period, with rows drawn by GuardianshipAdapter.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import id.co.ralrovan.cloudacademic.adapters.GuardianshipAdapter;
import id.co.ralrovan.cloudacademic.models.academics.Guardianship;

import java.util.List;

public class KHSFragment extends StudentStudyFragment<Guardianship> {

    public static KHSFragment newInstance(String nim) {
        return withNim(new KHSFragment(), nim);
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada KHS pada periode ini.");
        adapter = new GuardianshipAdapter(getList());
        rvMain.setAdapter(adapter);
    }

    @Override
    protected List<Guardianship> setRequestTimeline(int skip, String periodId) {
        // Each load asks for the whole period at once with the nim from getNim; skip is ignored.
        return getRepository().getKHS(getNim(), periodId);
    }
}
