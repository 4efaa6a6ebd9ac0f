/*
 * Abstract base for schedule lists of Teaching items. It builds a StudyRepository from the session
 * token and shows the items through ScheduleAdapter. Subclasses choose which schedule to fetch by
 * implementing getSchedule, which receives the nim and periodId read from the fragment arguments.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import id.co.ralrovan.cloudacademic.adapters.ScheduleAdapter;
import id.co.ralrovan.cloudacademic.models.academics.Teaching;
import id.co.ralrovan.cloudacademic.repositories.StudyRepository;

import java.util.List;

public abstract class ScheduleFragment extends RecyclerViewFragment<Teaching> {

    protected abstract List<Teaching> getSchedule(StudyRepository repository, String nim, String periodId);

    @Override
    protected void setRepository() {
        repository = new StudyRepository(activity.getSessionManager().getToken());
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada jadwal di halaman ini.");
        adapter = new ScheduleAdapter(getList());
        rvMain.setAdapter(adapter);
    }

    @Override
    protected List<Teaching> setRequestTimeline(int skip, String search) {
        // skip and search are not used, so each load fetches the whole schedule for the nim and
        // periodId stored in the arguments.
        return getSchedule((StudyRepository) repository, getArguments().getString("nim"), getArguments().getString("periodId"));
    }
}
