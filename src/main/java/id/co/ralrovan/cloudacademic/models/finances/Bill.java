package id.co.ralrovan.cloudacademic.models.finances;

public class Bill {
    private double amount;

    public double getAmount() {
        return amount;
    }
}
