package id.co.ralrovan.cloudacademic.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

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
        return null;
    }

    @Override
    public void onBindViewHolder(DashboardJadwalHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return teachings.size();
    }

    public interface DashboardJadwalAdapterListener {
        void onJadwalClick(Teaching teaching, DashboardJadwalHolder holder, int posisi);
    }

    public static class DashboardJadwalHolder extends RecyclerView.ViewHolder {
        public DashboardJadwalHolder(View itemView) {
            super(itemView);
        }
    }
}
