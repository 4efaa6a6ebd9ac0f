package id.co.ralrovan.cloudacademic.adapters;

import id.co.ralrovan.cloudacademic.models.academics.Teaching;

import java.util.List;

public class ScheduleAdapter extends RecyclerViewAdapter<Teaching> {

    public ScheduleAdapter(List<Teaching> list) {
        super(list);
    }

    @Override
    protected void bind(ViewHolder holder, Teaching item) {
        holder.tvTitle.setText(item.getSubjectName());
        String when = item.getDay() != null ? item.getDay() : item.getDate();
        holder.tvSubtitle.setText((when != null ? when + ", " : "") + item.getTimeStart() + " - " + item.getTimeEnd());
        holder.tvInfo.setText("Ruang: " + item.getRoom());
    }
}
