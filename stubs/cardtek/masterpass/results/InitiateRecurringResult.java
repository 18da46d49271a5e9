// Stand-in for the Masterpass payment SDK (not served by any registry): the answer of starting a recurring payment.
package cardtek.masterpass.results;

/** A started recurring payment. */
public class InitiateRecurringResult {
    private final String refNo;

    public InitiateRecurringResult(String refNo) {
        this.refNo = refNo;
    }

    public String getRefNo() {
        return refNo;
    }
}
