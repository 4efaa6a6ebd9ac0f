/*
 * Binds project guidance entries into rows, with the date as title, the note as subtitle and the
 * status on the info line.
 */
package id.co.ralrovan.cloudacademic.adapters;

import id.co.ralrovan.cloudacademic.models.academics.ProjectGuidance;

import java.util.List;

public class ProjectGuidanceAdapter extends RecyclerViewAdapter<ProjectGuidance> {

    public ProjectGuidanceAdapter(List<ProjectGuidance> list) {
        super(list);
    }

    @Override
    protected void bind(ViewHolder holder, ProjectGuidance item) {
        holder.tvTitle.setText(item.getDate());
        holder.tvSubtitle.setText(item.getNote());
        holder.tvInfo.setText(item.getStatus());
    }
}
