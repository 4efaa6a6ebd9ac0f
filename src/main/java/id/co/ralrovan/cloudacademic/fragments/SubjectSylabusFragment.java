/*
 * Shows one subject's syllabus in a single item_row layout. newInstance stores the subject and
 * curriculum ids as arguments. onCreateView returns the view at once and starts a background
 * request that fetches the subject through getSubject, then fills the row's three text views when
 * the request succeeds. getSubject is the overridable step that picks which repository call
 * supplies the subject.
 */
package id.co.ralrovan.cloudacademic.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.adapters.RecyclerViewAdapter;
import id.co.ralrovan.cloudacademic.commons.helpers.requests.RequestQueryAsyncTask;
import id.co.ralrovan.cloudacademic.commons.models.ApplicationSystem;
import id.co.ralrovan.cloudacademic.models.academics.Subject;
import id.co.ralrovan.cloudacademic.repositories.StudyRepository;

public class SubjectSylabusFragment extends BaseFragment {

    public static SubjectSylabusFragment newInstance(String subjectId, String curriculumId) {
        SubjectSylabusFragment fragment = new SubjectSylabusFragment();
        Bundle args = new Bundle();
        args.putString("subjectId", subjectId);
        args.putString("curriculumId", curriculumId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Overridable hook that runs on the background thread from onCreateRequest; by default it asks
     * the repository for the subject's syllabus within the given curriculum.
     */
    protected Subject getSubject(StudyRepository repository, String subjectId, String curriculumId) {
        return repository.getSubjectSylabus(subjectId, curriculumId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_row, container, false);
        final RecyclerViewAdapter.ViewHolder holder = new RecyclerViewAdapter.ViewHolder(view);
        // The repository carries the session token and also holds the system status that
        // callbackStatus hands back to the request task.
        final StudyRepository repository = new StudyRepository(sessionManager.getToken());
        new RequestQueryAsyncTask(null) {
            Subject subject;

            @Override
            public void onCreateRequest() {
                subject = getSubject(repository, getArguments().getString("subjectId"), getArguments().getString("curriculumId"));
            }

            @Override
            protected ApplicationSystem callbackStatus() {
                return repository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                // Runs after a successful request, so subject was set in onCreateRequest; e.g.
                // code "IF101" and name "Algoritma" show as "IF101 - Algoritma", and sks 3 shows
                // as "3 SKS".
                holder.tvTitle.setText(subject.getCode() + " - " + subject.getName());
                holder.tvSubtitle.setText(subject.getSks() + " SKS");
                holder.tvInfo.setText(subject.getDescription());
            }

            @Override
            public void afterCallbackRequest() {
                // Hands the repository's system status to the activity so it can check the
                // response.
                activity.validateSystemResponse(getSystem());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return view;
    }
}
