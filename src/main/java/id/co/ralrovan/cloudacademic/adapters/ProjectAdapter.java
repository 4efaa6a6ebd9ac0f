/*
 * Binds projects into rows: the student's "NIM - name" line, then the title and the topic.
 */
package id.co.ralrovan.cloudacademic.adapters;

import id.co.ralrovan.cloudacademic.models.academics.Project;

import java.util.List;

public class ProjectAdapter extends RecyclerViewAdapter<Project> {

    public ProjectAdapter(List<Project> list) {
        super(list);
    }

    @Override
    protected void bind(ViewHolder holder, Project item) {
        // A project with no student shows an empty first line; otherwise NIM 1234 gives "1234 - "
        // followed by the student's name.
        holder.tvTitle.setText(item.getStudent() == null ? "" : item.getStudent().getNim() + " - " + item.getStudent().getName());
        holder.tvSubtitle.setText(item.getTitle());
        holder.tvInfo.setText(item.getTopic());
    }
}
