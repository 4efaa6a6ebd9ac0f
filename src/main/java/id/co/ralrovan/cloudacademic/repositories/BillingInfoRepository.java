/*
 * Reads billing data from endpoints under billing/: payments, payment details, general
 * information, bills, payable bills and virtual accounts. Every method follows one pattern. It
 * builds a RequestQueryFactory with the path and model class, adds the session token, stores the
 * built query in the inherited requestQuery field and returns getMany.
 */
package id.co.ralrovan.cloudacademic.repositories;

import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQueryFactory;
import id.co.ralrovan.cloudacademic.commons.helpers.Strings;
import id.co.ralrovan.cloudacademic.models.finances.Bill;
import id.co.ralrovan.cloudacademic.models.finances.Payment;
import id.co.ralrovan.cloudacademic.models.finances.PaymentDetail;
import id.co.ralrovan.cloudacademic.models.finances.PaymentInformation;
import id.co.ralrovan.cloudacademic.models.finances.VirtualAccount;

import java.util.List;

public class BillingInfoRepository extends Repository {

    public BillingInfoRepository(String token) {
        super(token);
    }

    public List<Payment> getPayment(String studentId) {
        // The studentId becomes the last path segment, so studentId 123 gives billing/payment/123.
        this.requestQuery = new RequestQueryFactory<Payment>("billing/payment/" + Strings.nullToEmpty(studentId), Payment.class)
                .token(this.token)
                .build();
        return this.requestQuery.getMany();
    }

    public List<PaymentDetail> getPaymentDetail(String studentId, int transId) {
        // transId is appended as a second segment, so studentId 123 with transId 7 gives
        // billing/payment-detail/123/7.
        this.requestQuery = new RequestQueryFactory<PaymentDetail>("billing/payment-detail/" + Strings.nullToEmpty(studentId) + "/" + transId, PaymentDetail.class)
                .token(this.token)
                .build();
        return this.requestQuery.getMany();
    }

    public List<PaymentInformation> getInformation() {
        // This is the only query here without a student segment, so its path is fixed.
        this.requestQuery = new RequestQueryFactory<PaymentInformation>("billing/information", PaymentInformation.class)
                .token(this.token)
                .build();
        return this.requestQuery.getMany();
    }

    public List<Bill> getBill(String studentId) {
        // Bills and payable bills share the Bill model and differ only in the endpoint segment.
        this.requestQuery = new RequestQueryFactory<Bill>("billing/bill/" + Strings.nullToEmpty(studentId), Bill.class)
                .token(this.token)
                .build();
        return this.requestQuery.getMany();
    }

    public List<Bill> getPayableBill(String studentId) {
        this.requestQuery = new RequestQueryFactory<Bill>("billing/payable-bill/" + Strings.nullToEmpty(studentId), Bill.class)
                .token(this.token)
                .build();
        return this.requestQuery.getMany();
    }

    public List<VirtualAccount> getVirtualAccount(String studentId) {
        // VirtualAccountFragment calls this with the nim from its arguments, so studentId 123
        // gives billing/virtual-account/123.
        this.requestQuery = new RequestQueryFactory<VirtualAccount>("billing/virtual-account/" + Strings.nullToEmpty(studentId), VirtualAccount.class)
                .token(this.token)
                .build();
        return this.requestQuery.getMany();
    }

}
