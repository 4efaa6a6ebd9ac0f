/*
 * Binds bills into rows: name, amount as Indonesian-locale rupiah, and the same payment-ways text
 * on every row.
 */
package id.co.ralrovan.cloudacademic.adapters;

import id.co.ralrovan.cloudacademic.models.finances.Bill;

import java.util.List;
import java.util.Locale;

public class BillAdapter extends RecyclerViewAdapter<Bill> {
    private final String paymentWays;

    public BillAdapter(List<Bill> list, String paymentWays) {
        super(list);
        this.paymentWays = paymentWays;
    }

    @Override
    protected void bind(ViewHolder holder, Bill item) {
        holder.tvTitle.setText(item.getName());
        // The Indonesian locale groups with dots and the format drops decimals, so 1500000.4
        // prints as "Rp. 1.500.000"; %f needs a floating-point or decimal amount.
        holder.tvSubtitle.setText(String.format(new Locale("id", "ID"), "Rp. %,.0f", item.getAmount()));
        holder.tvInfo.setText(paymentWays);
    }
}
