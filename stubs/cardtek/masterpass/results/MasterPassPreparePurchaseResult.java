// Stand-in for the Masterpass payment SDK (not served by any registry): the answer of a purchase step.
package cardtek.masterpass.results;

import cardtek.masterpass.util.PurchaseAction;

/** What a purchase step came to. */
public class MasterPassPreparePurchaseResult {
    private final PurchaseAction purchaseAction;
    private final String token;
    private final String refNo;

    public MasterPassPreparePurchaseResult(PurchaseAction purchaseAction, String token, String refNo) {
        this.purchaseAction = purchaseAction;
        this.token = token;
        this.refNo = refNo;
    }

    public PurchaseAction getPurchaseAction() {
        return purchaseAction;
    }

    public String getToken() {
        return token;
    }

    public String getRefNo() {
        return refNo;
    }
}
