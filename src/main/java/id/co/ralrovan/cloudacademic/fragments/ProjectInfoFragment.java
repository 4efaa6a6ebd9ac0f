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
import id.co.ralrovan.cloudacademic.models.academics.Project;
import id.co.ralrovan.cloudacademic.repositories.StudentProjectRepository;

public class ProjectInfoFragment extends BaseFragment {

    public static ProjectInfoFragment newInstance(String nim) {
        ProjectInfoFragment fragment = new ProjectInfoFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_row, container, false);
        final RecyclerViewAdapter.ViewHolder holder = new RecyclerViewAdapter.ViewHolder(view);
        final StudentProjectRepository repository = new StudentProjectRepository(sessionManager.getToken());
        new RequestQueryAsyncTask(null) {
            Project project;

            @Override
            public void onCreateRequest() {
                project = repository.getStudentProject(getArguments().getString("nim"));
            }

            @Override
            protected ApplicationSystem callbackStatus() {
                return repository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                holder.tvTitle.setText(project.getTitle());
                holder.tvSubtitle.setText(project.getTopic());
                holder.tvInfo.setText(project.getStudent().getNim() + " - " + project.getStudent().getName());
            }

            @Override
            public void afterCallbackRequest() {
                activity.validateSystemResponse(getSystem());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return view;
    }
}
