package id.co.ralrovan.cloudacademic.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import id.co.ralrovan.cloudacademic.activities.MainActivity;
import id.co.ralrovan.cloudacademic.models.posts.Announcement;

import java.util.List;

public class DashboardBeritaAdapter extends RecyclerView.Adapter<DashboardBeritaAdapter.DashboardBeritaHolder> {
    private final List<Announcement> announcements;
    private final DashboardBeritaAdapterListener listener;

    public DashboardBeritaAdapter(List<Announcement> announcements, DashboardBeritaAdapterListener listener, MainActivity activity) {
        this.announcements = announcements;
        this.listener = listener;
    }

    @Override
    public DashboardBeritaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(DashboardBeritaHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return announcements.size();
    }

    public interface DashboardBeritaAdapterListener {
        void onBeritaClick(Announcement announcement, DashboardBeritaHolder holder, int posisi);
    }

    public static class DashboardBeritaHolder extends RecyclerView.ViewHolder {
        public DashboardBeritaHolder(View itemView) {
            super(itemView);
        }
    }
}
