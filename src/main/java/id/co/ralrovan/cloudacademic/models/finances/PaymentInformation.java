/*
 * Read-only title and content pair, both strings, with getters only.
 */
package id.co.ralrovan.cloudacademic.models.finances;

public class PaymentInformation {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
