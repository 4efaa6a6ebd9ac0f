/*
 * Lists announcements on the dashboard, one row each with title and date. A tap hands the
 * announcement, the row's holder and its current position to a listener. Rows reuse the shared row
 * layout and the holder type from RecyclerViewAdapter, but this adapter keeps its own list and
 * click interface.
 */
package id.co.ralrovan.cloudacademic.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.activities.MainActivity;
import id.co.ralrovan.cloudacademic.models.posts.Announcement;

import java.util.List;

public class DashboardBeritaAdapter extends RecyclerView.Adapter<DashboardBeritaAdapter.DashboardBeritaHolder> {
    /**
     * Kept by reference, so changes to the caller's list show here after a notify call.
     */
    private final List<Announcement> announcements;
    /**
     * Called on every row tap, so it must be non-null once rows can be clicked.
     */
    private final DashboardBeritaAdapterListener listener;

    public DashboardBeritaAdapter(List<Announcement> announcements, DashboardBeritaAdapterListener listener, MainActivity activity) {
        this.announcements = announcements;
        this.listener = listener;
    }

    @Override
    public DashboardBeritaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardBeritaHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final DashboardBeritaHolder holder, int position) {
        final Announcement announcement = announcements.get(position);
        holder.tvTitle.setText(announcement.getTitle());
        holder.tvSubtitle.setText(announcement.getDate());
        // A new click handler is set at each bind and captures this row's announcement, so a
        // recycled row reports the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects moves since binding; it can
                // be NO_POSITION (-1) while the layout is updating.
                listener.onBeritaClick(announcement, holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return announcements.size();
    }

    public interface DashboardBeritaAdapterListener {
        void onBeritaClick(Announcement announcement, DashboardBeritaHolder holder, int posisi);
    }

    /**
     * Adds nothing to the shared holder; its text views come from RecyclerViewAdapter.ViewHolder.
     */
    public static class DashboardBeritaHolder extends RecyclerViewAdapter.ViewHolder {
        public DashboardBeritaHolder(View itemView) {
            super(itemView);
        }
    }
}
