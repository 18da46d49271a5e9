// Stand-in for the Masterpass payment SDK (not served by any registry): the answer of a 3-D Secure validation.
package cardtek.masterpass.results;

/** A 3-D Secure validated transaction and its token. */
public class ValidateTransaction3DResult {
    private final String token;
    private final String refNo;

    public ValidateTransaction3DResult(String token, String refNo) {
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
