/*
 * Binds lecturer questionnaire entries into rows in the same field order as the single-entry
 * questionnaire screen: lecturer, subject name, then status.
 */
package id.co.ralrovan.cloudacademic.adapters;

import id.co.ralrovan.cloudacademic.models.academics.KuisionerDosen;

import java.util.List;

public class KuisionerDosenAdapter extends RecyclerViewAdapter<KuisionerDosen> {

    public KuisionerDosenAdapter(List<KuisionerDosen> list) {
        super(list);
    }

    @Override
    protected void bind(ViewHolder holder, KuisionerDosen item) {
        holder.tvTitle.setText(item.getLecturer());
        holder.tvSubtitle.setText(item.getSubjectName());
        holder.tvInfo.setText(item.getStatus());
    }
}
