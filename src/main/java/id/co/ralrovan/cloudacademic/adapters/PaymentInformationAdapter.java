/*
 * Binds payment information entries as title and content; the info line of the shared row is not
 * written here.
 */
package id.co.ralrovan.cloudacademic.adapters;

import android.content.Context;

import id.co.ralrovan.cloudacademic.models.finances.PaymentInformation;

import java.util.List;

public class PaymentInformationAdapter extends RecyclerViewAdapter<PaymentInformation> {

    public PaymentInformationAdapter(List<PaymentInformation> list, Context context) {
        super(list);
    }

    @Override
    protected void bind(ViewHolder holder, PaymentInformation item) {
        holder.tvTitle.setText(item.getTitle());
        holder.tvSubtitle.setText(item.getContent());
    }
}
