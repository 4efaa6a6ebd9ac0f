/*
 * Read-only detail row of a payment. denda and potongan are doubles, while cicilanke and islunas
 * are strings, so callers compare those two as text.
 */
package id.co.ralrovan.cloudacademic.models.finances;

public class PaymentDetail {
    private String cicilanke;
    private double denda;
    private double potongan;
    private String islunas;

    public String getCicilanke() {
        return cicilanke;
    }

    public double getDenda() {
        return denda;
    }

    public double getPotongan() {
        return potongan;
    }

    public String getIslunas() {
        return islunas;
    }
}
