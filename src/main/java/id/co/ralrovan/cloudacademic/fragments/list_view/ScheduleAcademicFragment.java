/*
 * Lists the academic calendar events. The repository is built from the activity's session token,
 * and each row shows the title and the date range.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import id.co.ralrovan.cloudacademic.adapters.RecyclerViewAdapter;
import id.co.ralrovan.cloudacademic.models.academics.AcademicEvent;
import id.co.ralrovan.cloudacademic.repositories.StudyRepository;

import java.util.List;

public class ScheduleAcademicFragment extends RecyclerViewFragment<AcademicEvent> {

    @Override
    protected void setRepository() {
        repository = new StudyRepository(activity.getSessionManager().getToken());
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada kalender akademik.");
        adapter = new RecyclerViewAdapter<AcademicEvent>(getList()) {
            @Override
            protected void bind(ViewHolder holder, AcademicEvent item) {
                holder.tvTitle.setText(item.getTitle());
                // Joins the two dates with "s/d"; e.g. start "1 Sep" and end "5 Sep" show as "1
                // Sep s/d 5 Sep".
                holder.tvSubtitle.setText(item.getDateStart() + " s/d " + item.getDateEnd());
            }
        };
        rvMain.setAdapter(adapter);
    }

    @Override
    protected List<AcademicEvent> setRequestTimeline(int skip, String search) {
        // One call fetches the whole calendar; skip and period are ignored.
        return ((StudyRepository) repository).getScheduleAcademic();
    }
}
