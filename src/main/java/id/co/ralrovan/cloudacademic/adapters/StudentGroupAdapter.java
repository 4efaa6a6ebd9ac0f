package id.co.ralrovan.cloudacademic.adapters;

import id.co.ralrovan.cloudacademic.models.academics.StudentGroup;

import java.util.List;

public class StudentGroupAdapter extends RecyclerViewAdapter<StudentGroup> {

    public StudentGroupAdapter(List<StudentGroup> list) {
        super(list);
    }

    @Override
    protected void bind(ViewHolder holder, StudentGroup item) {
        holder.tvTitle.setText(item.getSubject() == null ? item.getName() : item.getSubject().getName());
        holder.tvSubtitle.setText("Kelas " + item.getName());
        holder.tvInfo.setText(item.getSks() + " SKS");
    }
}
