/*
 * Drives each list screen through a fixed sequence. onCreateView binds the views, picks a default
 * period, calls setRepository and then settingAdapterAndViews, and starts the first load. Each
 * load runs setRequestTimeline on a background thread and feeds setResultAfterLoad, which keeps
 * every fetched page in loaded and copies what should be seen into list, the list the adapter
 * draws. A search rebuilds filteredList from loaded through customFilter and shows it in place of
 * the full list. The loading and lastPageEmpty flags gate the scroll listener, so no page request
 * starts while a load runs and paging stops after an empty page.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.activities.MainActivity;
import id.co.ralrovan.cloudacademic.adapters.RecyclerViewAdapter;
import id.co.ralrovan.cloudacademic.commons.helpers.requests.RequestQueryAsyncTask;
import id.co.ralrovan.cloudacademic.commons.models.ApplicationSystem;
import id.co.ralrovan.cloudacademic.fragments.BaseFragment;
import id.co.ralrovan.cloudacademic.fragments.dialog.Data;
import id.co.ralrovan.cloudacademic.models.academics.MenuPeriode;
import id.co.ralrovan.cloudacademic.repositories.Repository;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Base of the list screens: loads setRequestTimeline in the background (with the period of
 * getDataPeriode, at first the current one), shows the result through the adapter, refreshes on
 * pull, pages when usePagination(), and filters the loaded list through customFilter.
 */
public abstract class RecyclerViewFragment<T> extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, Data {
    /**
     * Must be assigned in setRepository before the first load, because callbackStatus reads its
     * system status.
     */
    protected Repository repository;
    protected RecyclerViewAdapter<T> adapter;
    protected FrameLayout flHeader;
    protected SwipeRefreshLayout swipeMain;
    protected RecyclerView rvMain;
    protected TextView tvHaveNoPost;
    protected ProgressBar progress;
    /**
     * The list the adapter shows. Subclasses build their adapter over getList(), so this list is
     * refilled in place and never replaced.
     */
    private final List<T> list = new ArrayList<>();
    /**
     * Every item fetched since the last refresh; it is the source for both normal display and
     * search.
     */
    private final List<T> loaded = new ArrayList<>();
    /**
     * Filled by customFilter during a search, then shown instead of the full list.
     */
    private final LinkedList<T> filteredList = new LinkedList<>();
    /**
     * Period id passed to setRequestTimeline. It survives view recreation, so it is set to the
     * first MenuPeriode id only while it is still null.
     */
    private String periode;
    /**
     * True from the start of loadTimeline until afterCallbackRequest, which keeps the scroll
     * listener from starting another page.
     */
    private boolean loading;
    /**
     * Set when the last result was null or empty; paging stays off until a load returns items.
     */
    private boolean lastPageEmpty;

    protected abstract void setRepository();

    protected abstract void settingAdapterAndViews();

    protected boolean usePagination() {
        return false;
    }

    protected abstract List<T> setRequestTimeline(int skip, String periodId);

    protected void setRequestDelete(T object) {
    }

    /**
     * No-op by default. A subclass adds each matching item to getFilteredList(); the query arrives
     * trimmed and lower-cased.
     */
    protected void customFilter(T item, String keywords) {
    }

    protected void onClickRVMain(View view, int position) {
    }

    protected void onLongClickRVMain(View view, int position) {
    }

    /**
     * Sends one event whose category is the default role's name and whose action is the concrete
     * class name, then sends a screen view under that same name.
     */
    protected void trackAnalytic() {
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(sessionManager.getDefaultRole().getName())
                .setAction(getClass().getSimpleName())
                .build());
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    protected void trackPeriode(String id) {
    }

    @Override
    public void onDataPass(String data) {
    }

    protected boolean overrideMenuPeriod() {
        return false;
    }

    protected boolean overrideMenuSearch() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        flHeader = (FrameLayout) view.findViewById(R.id.flHeader);
        swipeMain = (SwipeRefreshLayout) view.findViewById(R.id.swipeMain);
        rvMain = (RecyclerView) view.findViewById(R.id.rvMain);
        tvHaveNoPost = (TextView) view.findViewById(R.id.tvHaveNoPost);
        progress = (ProgressBar) view.findViewById(R.id.progress);
        rvMain.setLayoutManager(new LinearLayoutManager(activity));
        swipeMain.setOnRefreshListener(this);
        if (periode == null && MenuPeriode.getInstance().getArraylistID().size() > 0) {
            periode = MenuPeriode.getInstance().getArraylistID().get(0);
        }
        // The repository is set first and the adapter second. The click listener below needs the
        // adapter to be non-null, and the first load needs the repository.
        setRepository();
        settingAdapterAndViews();
        adapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                onClickRVMain(view, position);
            }

            @Override
            public void onLongClick(View view, int position) {
                onLongClickRVMain(view, position);
            }
        });
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down, so a
                // page is requested only at the bottom.
                if (usePagination() && !loading && !lastPageEmpty && !recyclerView.canScrollVertically(1)) {
                    loadTimeline(false);
                }
            }
        });
        trackAnalytic();
        loadTimeline(true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, MainActivity receives the result of overrideMenuSearch; other host
        // activities are left alone.
        if (activity instanceof MainActivity) ((MainActivity) activity).onButtonVisible(overrideMenuSearch());
    }

    public List<T> getList() {
        return list;
    }

    protected LinkedList<T> getFilteredList() {
        return filteredList;
    }

    @Override
    public void onRefresh() {
        loadTimeline(true);
    }

    protected void getDataPeriode(String periodId) {
        periode = periodId;
        loadTimeline(true);
    }

    protected void loadTimeline(final boolean refresh) {
        loading = true;
        // A refresh restarts at 0, while a page load continues after what is held; e.g. 20 loaded
        // items give skip 20.
        final int skip = refresh ? 0 : loaded.size();
        // The period is captured now, so a period change while the request runs does not alter it.
        final String periodId = periode;
        // The progress bar is shown only for a refresh not started by a pull, since the swipe
        // layout shows its own spinner; page loads show no progress bar.
        new RequestQueryAsyncTask(refresh && !swipeMain.isRefreshing() ? progress : null) {
            List<T> result;

            @Override
            public void onCreateRequest() {
                result = setRequestTimeline(skip, periodId);
            }

            @Override
            protected ApplicationSystem callbackStatus() {
                return repository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                setResultAfterLoad(result, skip);
            }

            @Override
            public void afterCallbackRequest() {
                super.afterCallbackRequest();
                // Cleared before the isAdded check so the flag resets even after the fragment is
                // detached; the views are only touched while the fragment is added.
                loading = false;
                if (!isAdded()) return;
                swipeMain.setRefreshing(false);
                tvHaveNoPost.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                activity.validateSystemResponse(getSystem());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected void setResultAfterLoad(List<T> result, int skip) {
        // A first page replaces everything loaded before it; later pages append.
        if (skip == 0) loaded.clear();
        if (result != null) loaded.addAll(result);
        lastPageEmpty = result == null || result.isEmpty();
        // Shows the full loaded list.
        showItems(loaded);
    }

    private void showItems(List<T> items) {
        // Copies the items into list in place, because the adapter holds this same list.
        list.clear();
        list.addAll(items);
        if (adapter != null) adapter.notifyDataSetChanged();
        tvHaveNoPost.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    /**
     * Shows the loaded items that customFilter puts into the filtered list; all of them when the
     * query is empty.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        // A null or blank query restores the full loaded list.
        if (query == null || query.trim().isEmpty()) {
            showItems(loaded);
            return true;
        }
        filteredList.clear();
        // Each item is offered to customFilter with the trimmed, lower-cased query; e.g. "
        // Kalkulus " arrives as "kalkulus".
        for (T item : loaded) customFilter(item, query.trim().toLowerCase());
        showItems(filteredList);
        return true;
    }
}
