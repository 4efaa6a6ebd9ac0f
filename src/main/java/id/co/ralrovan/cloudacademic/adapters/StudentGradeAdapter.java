package id.co.ralrovan.cloudacademic.adapters;

import id.co.ralrovan.cloudacademic.models.academics.StudentStudyPlan;

import java.util.List;

public class StudentGradeAdapter extends RecyclerViewAdapter<StudentStudyPlan> {

    public StudentGradeAdapter(List<StudentStudyPlan> list) {
        super(list);
    }

    @Override
    protected void bind(ViewHolder holder, StudentStudyPlan item) {
        holder.tvTitle.setText(item.getStudent().getNim() + " - " + item.getStudent().getName());
        holder.tvSubtitle.setText("Nilai: " + item.getGrade());
        holder.tvInfo.setText("Kehadiran: " + item.getPresence());
    }
}
