// Stand-in for the Masterpass payment SDK (not served by any registry): the answer of a recurring payment instruction.
package cardtek.masterpass.results;

/** An accepted recurring payment instruction. */
public class RecurringPaymentResult {
    private final String refNo;

    public RecurringPaymentResult(String refNo) {
        this.refNo = refNo;
    }

    public String getRefNo() {
        return refNo;
    }
}
