/*
 * Binds attendance per subject: subject name, then the present and absent counts with their
 * labels, such as "Hadir: 12" and "Tidak hadir: 2".
 */
package id.co.ralrovan.cloudacademic.adapters;

import id.co.ralrovan.cloudacademic.models.academics.StudentPresence;

import java.util.List;

public class PresenceAdapter extends RecyclerViewAdapter<StudentPresence> {

    public PresenceAdapter(List<StudentPresence> list) {
        super(list);
    }

    @Override
    protected void bind(ViewHolder holder, StudentPresence item) {
        holder.tvTitle.setText(item.getSubjectName());
        holder.tvSubtitle.setText("Hadir: " + item.getPresent());
        holder.tvInfo.setText("Tidak hadir: " + item.getAbsent());
    }
}
