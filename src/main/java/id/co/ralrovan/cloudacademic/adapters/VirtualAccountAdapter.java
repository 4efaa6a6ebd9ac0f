package id.co.ralrovan.cloudacademic.adapters;

import id.co.ralrovan.cloudacademic.models.finances.VirtualAccount;

import java.util.List;
import java.util.Locale;

public class VirtualAccountAdapter extends RecyclerViewAdapter<VirtualAccount> {

    public VirtualAccountAdapter(List<VirtualAccount> list) {
        super(list);
    }

    @Override
    protected void bind(ViewHolder holder, VirtualAccount item) {
        holder.tvTitle.setText(item.getNumber());
        holder.tvSubtitle.setText(item.getBank());
        holder.tvInfo.setText(String.format(new Locale("id", "ID"), "Rp. %,.0f", item.getAmount()));
    }
}
