/*
 * Shows the student's attendance records from PresenceRepository in a list without pagination,
 * using the session token. skip and search are not used, so every load returns the full list.
 * Clicks, long clicks, deletion, filtering, data passing and period changes all do nothing.
 * Analytics send a role-tagged event and a screen view named after the class.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

import id.co.ralrovan.cloudacademic.adapters.PresenceAdapter;
import id.co.ralrovan.cloudacademic.models.academics.StudentPresence;
import id.co.ralrovan.cloudacademic.repositories.PresenceRepository;

import java.util.List;

public class PresenceFragment extends RecyclerViewFragment<StudentPresence> {


    @Override
    protected void setRepository() {
        repository = new PresenceRepository(activity.getSessionManager().getToken());
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada laporan absensi di halaman ini.");
        adapter = new PresenceAdapter(getList());
        rvMain.setAdapter(adapter);
    }

    @Override
    protected boolean usePagination() {
        return false;
    }

    @Override
    protected List<StudentPresence> setRequestTimeline(int skip, String search) {
        // Takes no arguments, so the result depends only on the token given to the repository.
        return ((PresenceRepository)repository).getStudentPresence();
    }

    @Override
    protected void setRequestDelete(StudentPresence object) {

    }

    @Override
    public void onDataPass(String data) {

    }

    @Override
    protected void customFilter(StudentPresence item, String keywords) {

    }

    @Override
    protected void onClickRVMain(View view, int position) {

    }

    @Override
    protected void onLongClickRVMain(View view, int position) {

    }

    @Override
    protected void trackAnalytic() {
        // The category comes from the default role's name, so switching roles changes how this
        // screen's events are grouped.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(sessionManager.getDefaultRole().getName())
                .setAction(getClass().getSimpleName())
                .build());
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void trackPeriode(String id) {

    }
}
