/*
 * Builds a read-only alert dialog from its arguments that lists a payment's code, date, amount,
 * instalment, fine, discount and paid status, with one button that closes it.
 */
package id.co.ralrovan.cloudacademic.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import id.co.ralrovan.cloudacademic.commons.helpers.formaters.IndoCalendarFormat;

import java.util.Locale;

/**
 * Shows the payment and its first detail row as PaymentFragment puts them in the arguments.
 */
public class DetailPaymentDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The Indonesian locale supplies the grouping separator used by %,.0f, so 1500000.0 prints
        // as "1.500.000" with no decimals.
        Locale locale = new Locale("id", "ID");
        String message = "Kode: " + args.getString("paymentCode")
                + "\nTanggal: " + IndoCalendarFormat.getDate(args.getLong("date"))
                + String.format(locale, "\nJumlah: Rp. %,.0f", args.getDouble("amountPay"))
                + "\nCicilan ke: " + args.getString("cicilan")
                + String.format(locale, "\nDenda: Rp. %,.0f", args.getDouble("denda"))
                + String.format(locale, "\nPotongan: Rp. %,.0f", args.getDouble("potongan"))
                + "\nLunas: " + args.getString("lunas");
        // A null listener on the positive button means the button only dismisses the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle("Detail Pembayaran")
                .setMessage(message)
                .setPositiveButton("Tutup", null)
                .create();
    }
}
