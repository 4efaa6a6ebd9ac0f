/*
 * Read-only bill with a name and an amount held as a double.
 */
package id.co.ralrovan.cloudacademic.models.finances;

public class Bill {
    private double amount;
    private String name;

    public double getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }
}
