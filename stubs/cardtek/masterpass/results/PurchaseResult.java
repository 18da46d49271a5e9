// Stand-in for the Masterpass payment SDK (not served by any registry): the answer of a purchase.
package cardtek.masterpass.results;

/** A completed purchase and its token. */
public class PurchaseResult {
    private final String token;
    private final String refNo;

    public PurchaseResult(String token, String refNo) {
        this.token = token;
        this.refNo = refNo;
    }

    public String getToken() {
        return token;
    }

    public String getRefNo() {
        return refNo;
    }
}
