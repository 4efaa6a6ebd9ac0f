package id.co.ralrovan.cloudacademic.adapters;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import id.co.ralrovan.cloudacademic.models.academics.PerguruanTinggi;

import java.util.ArrayList;

public class PerguruanTinggiAdapter extends RecyclerViewAdapter<PerguruanTinggi> implements Filterable {

    public PerguruanTinggiAdapter(Context context, ArrayList<PerguruanTinggi> list) {
        super(list);
    }

    @Override
    protected void bind(ViewHolder holder, PerguruanTinggi item) {
        holder.tvTitle.setText(item.getName());
    }

    @Override
    public Filter getFilter() {
        return null;
    }
}
