/*
 * Lists student projects from StudentProjectRepository in one request, with no pagination or
 * period. Search filters the loaded projects locally. Tapping a row opens ThesisGuidanceActivity
 * with that project serialized as JSON.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view.lecture;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

import id.co.ralrovan.cloudacademic.activities.lecture.ThesisGuidanceActivity;
import id.co.ralrovan.cloudacademic.adapters.ProjectAdapter;
import id.co.ralrovan.cloudacademic.commons.helpers.formaters.GsonFormatter;
import id.co.ralrovan.cloudacademic.fragments.list_view.RecyclerViewFragment;
import id.co.ralrovan.cloudacademic.models.academics.Project;
import id.co.ralrovan.cloudacademic.models.persons.Student;
import id.co.ralrovan.cloudacademic.repositories.StudentProjectRepository;

import java.util.List;

public class ListStudentThesisGuidanceFragment extends RecyclerViewFragment<Project> {

    @Override
    protected boolean usePagination() {
        return false;
    }

    @Override
    protected boolean overrideMenuSearch() {
        return true;
    }

    @Override
    protected void setRequestDelete(Project itemDelete) {

    }

    @Override
    protected void customFilter(Project item, String finalQuery) {
        // A project without a student can match only on topic or title, because the student fields
        // fall back to empty strings. Matches go to the front of the filtered list, which reverses
        // the order in which they are checked.
        Student student = item.getStudent();
        String nim = student != null ? item.getStudent().getNim().toLowerCase() : "";
        String name = student != null ? item.getStudent().getName().toLowerCase() : "";
        String email =  student != null ? item.getStudent().getEmail().toLowerCase() : "";
        String topic = item.getTopic().toLowerCase();
        String title = item.getTitle().toLowerCase();
        if(nim.contains(finalQuery) || name.contains(finalQuery) || email.contains(finalQuery)
                || topic.contains(finalQuery) || title.contains(finalQuery)) {
            getFilteredList().addFirst(item);
        }
    }

    @Override
    protected void setRepository() {
        repository = new StudentProjectRepository(activity.getSessionManager().getToken());
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada mahasiswa bimbingan.");
        // The adapter wraps getList(), the same list that onClickRVMain indexes into by position.
        adapter = new ProjectAdapter(getList());
        rvMain.setAdapter(adapter);
    }

    @Override
    protected void trackAnalytic() {
        // Sends an event with the default role name as category and this class's name as action.
        // The screen name is set before the screen-view hit so that hit carries it.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(sessionManager.getDefaultRole().getName())
                .setAction(getClass().getSimpleName())
                .build()
        );
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void trackPeriode(String index) {

    }

    @Override
    protected List<Project> setRequestTimeline(int page, String periode) {
        // Neither page nor periode is used; the repository call takes no arguments.
        return ((StudentProjectRepository)repository).getStudents();
    }

    @Override
    protected void onClickRVMain(View v, int position) {
        Intent intent = new Intent(activity, ThesisGuidanceActivity.class);
        // The project at the tapped position is passed as JSON under "sp".
        intent.putExtra("sp", GsonFormatter.basic().toJson(getList().get(position)));
        startActivity(intent);
    }

    @Override
    public void onDataPass(String data) {

    }

    @Override
    protected void onLongClickRVMain(View v, int position) {

    }
}
