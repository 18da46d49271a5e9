// Stand-in for the Masterpass payment SDK (not served by any registry): the answer of a card registration.
package cardtek.masterpass.results;

/** A registered card. */
public class RegisterCardResult {
    private final String token;
    private final String refNo;

    public RegisterCardResult(String token, String refNo) {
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
