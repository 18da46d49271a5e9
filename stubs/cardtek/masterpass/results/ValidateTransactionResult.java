// Stand-in for the Masterpass payment SDK (not served by any registry): the answer of a validated transaction.
package cardtek.masterpass.results;

/** A validated transaction and its token. */
public class ValidateTransactionResult {
    private final String token;
    private final String refNo;

    public ValidateTransactionResult(String token, String refNo) {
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
