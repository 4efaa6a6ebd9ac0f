/*
 * Two boolean flags, payVA and payH2H, both false unless set otherwise.
 */
package id.co.ralrovan.cloudacademic.models.bases;

public class Setting {
    private boolean payVA;
    private boolean payH2H;

    public boolean isPayVA() {
        return payVA;
    }

    public boolean isPayH2H() {
        return payH2H;
    }
}
