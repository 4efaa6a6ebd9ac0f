package id.co.ralrovan.cloudacademic.adapters;

import id.co.ralrovan.cloudacademic.models.academics.StudentStudyPlan;

import java.util.List;

public class StudentStudyPlanAdapter extends RecyclerViewAdapter<StudentStudyPlan> {

    public StudentStudyPlanAdapter(List<StudentStudyPlan> list) {
        super(list);
    }

    @Override
    protected void bind(ViewHolder holder, StudentStudyPlan item) {
        holder.tvTitle.setText(item.getSubject().getName());
        holder.tvSubtitle.setText(item.getSubject().getCode() + " - " + item.getSubject().getSks() + " SKS");
        holder.tvInfo.setText("Nilai: " + (item.getGrade() == null ? "-" : item.getGrade())
                + (item.getPresence() == null ? "" : ", Kehadiran: " + item.getPresence()));
    }
}
