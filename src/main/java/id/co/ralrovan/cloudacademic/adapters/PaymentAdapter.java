/*
 * Binds payments into rows: payment code as title, the date formatted by IndoCalendarFormat as
 * subtitle, and the amount paid as rupiah.
 */
package id.co.ralrovan.cloudacademic.adapters;

import id.co.ralrovan.cloudacademic.commons.helpers.formaters.IndoCalendarFormat;
import id.co.ralrovan.cloudacademic.models.finances.Payment;

import java.util.List;
import java.util.Locale;

public class PaymentAdapter extends RecyclerViewAdapter<Payment> {

    public PaymentAdapter(List<Payment> list) {
        super(list);
    }

    @Override
    protected void bind(ViewHolder holder, Payment item) {
        holder.tvTitle.setText(item.getPaymentCode());
        holder.tvSubtitle.setText(IndoCalendarFormat.getDate(item.getDate()));
        // Same format as bills: Indonesian locale, dot grouping and no decimals, so 250000 prints
        // as "Rp. 250.000".
        holder.tvInfo.setText(String.format(new Locale("id", "ID"), "Rp. %,.0f", item.getAmountPay()));
    }
}
