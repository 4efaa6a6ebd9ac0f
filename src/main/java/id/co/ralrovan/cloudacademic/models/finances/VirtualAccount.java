/*
 * Read-only virtual account entry with the number and bank as strings and the amount as a double.
 */
package id.co.ralrovan.cloudacademic.models.finances;

public class VirtualAccount {
    private String number;
    private String bank;
    private double amount;

    public String getNumber() {
        return number;
    }

    public String getBank() {
        return bank;
    }

    public double getAmount() {
        return amount;
    }
}
