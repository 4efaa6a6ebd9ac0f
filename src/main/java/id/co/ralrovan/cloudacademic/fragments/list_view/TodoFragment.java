package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;

import id.co.ralrovan.cloudacademic.adapters.RecyclerViewAdapter;
import id.co.ralrovan.cloudacademic.commons.cores.providers.DataProvider;
import id.co.ralrovan.cloudacademic.models.posts.Todo;
import id.co.ralrovan.cloudacademic.repositories.TodoRepository;

import java.util.List;

public class TodoFragment extends RecyclerViewFragment<Todo> {

    public static TodoFragment newInstance(String path) {
        TodoFragment fragment = new TodoFragment();
        Bundle args = new Bundle();
        args.putString("path", path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setRepository() {
        repository = new TodoRepository(activity.getSessionManager().getToken());
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada agenda di halaman ini.");
        adapter = new RecyclerViewAdapter<Todo>(getList()) {
            @Override
            protected void bind(ViewHolder holder, Todo item) {
                holder.tvTitle.setText(item.getTitle());
                holder.tvSubtitle.setText(item.getDescription());
                holder.tvInfo.setText(item.getDate());
            }
        };
        rvMain.setAdapter(adapter);
    }

    /**
     * Pagination is on, so skip matters for this list: it goes into the DataProvider of each
     * request.
     */
    @Override
    protected boolean usePagination() {
        return true;
    }

    @Override
    protected List<Todo> setRequestTimeline(int skip, String search) {
        // The DataProvider gets the skip offset and null as its second argument, and search is not
        // forwarded. getModels unwraps the paged answer into the plain list.
        return ((TodoRepository) repository).getTodo(new DataProvider(skip, null), getArguments().getString("path")).getModels();
    }
}
