package id.co.ralrovan.cloudacademic.adapters;

import id.co.ralrovan.cloudacademic.models.academics.Teaching;

import java.util.List;

public class TeachingAdapter extends RecyclerViewAdapter<Teaching> {

    public TeachingAdapter(List<Teaching> list) {
        super(list);
    }

    @Override
    protected void bind(ViewHolder holder, Teaching item) {
        holder.tvTitle.setText(item.getDate() + " " + item.getTimeStart() + " - " + item.getTimeEnd());
        holder.tvSubtitle.setText(item.getRoom());
        holder.tvInfo.setText(item.getLecturer());
    }
}
