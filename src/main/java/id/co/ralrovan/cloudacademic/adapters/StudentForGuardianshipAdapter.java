package id.co.ralrovan.cloudacademic.adapters;

import id.co.ralrovan.cloudacademic.models.persons.Student;

import java.util.List;

public class StudentForGuardianshipAdapter extends RecyclerViewAdapter<Student> {

    public StudentForGuardianshipAdapter(List<Student> list) {
        super(list);
    }

    @Override
    protected void bind(ViewHolder holder, Student item) {
        holder.tvTitle.setText(item.getName());
        holder.tvSubtitle.setText(item.getNim());
        holder.tvInfo.setText(item.getEmail());
    }
}
