/*
 * Read-only payment with an int id, a payment code, a double amount and a date stored as a long
 * number.
 */
package id.co.ralrovan.cloudacademic.models.finances;

public class Payment {
    private int id;
    private String paymentCode;
    private double amountPay;
    private long date;

    public int getId() {
        return id;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public double getAmountPay() {
        return amountPay;
    }

    public long getDate() {
        return date;
    }
}
