/*
 * Lists teaching sessions on the dashboard, one row each: subject as title, start and end time as
 * subtitle, room as info. A tap hands the session, its holder and its current position to the
 * listener. It is built like the announcement adapter, on the shared row layout and holder.
 */
package id.co.ralrovan.cloudacademic.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.models.academics.Teaching;

import java.util.List;

public class DashboardJadwalAdapter extends RecyclerView.Adapter<DashboardJadwalAdapter.DashboardJadwalHolder> {
    private final List<Teaching> teachings;
    private final DashboardJadwalAdapterListener listener;

    public DashboardJadwalAdapter(List<Teaching> teachings, DashboardJadwalAdapterListener listener) {
        this.teachings = teachings;
        this.listener = listener;
    }

    @Override
    public DashboardJadwalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DashboardJadwalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final DashboardJadwalHolder holder, int position) {
        final Teaching teaching = teachings.get(position);
        holder.tvTitle.setText(teaching.getSubjectName());
        // A start of 08:00 and an end of 09:40 give "08:00 - 09:40"; a null part prints as "null".
        holder.tvSubtitle.setText(teaching.getTimeStart() + " - " + teaching.getTimeEnd());
        holder.tvInfo.setText(teaching.getRoom());
        // A new click handler is set at each bind, so a recycled row reports the session it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time and can be NO_POSITION (-1) while the layout
                // is updating.
                listener.onJadwalClick(teaching, holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return teachings.size();
    }

    public interface DashboardJadwalAdapterListener {
        void onJadwalClick(Teaching teaching, DashboardJadwalHolder holder, int posisi);
    }

    /**
     * Adds nothing to the shared holder; its text views come from RecyclerViewAdapter.ViewHolder.
     */
    public static class DashboardJadwalHolder extends RecyclerViewAdapter.ViewHolder {
        public DashboardJadwalHolder(View itemView) {
            super(itemView);
        }
    }
}
