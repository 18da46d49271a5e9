// Stand-in for the Masterpass payment SDK (not served by any registry): what a purchase step came to.
package cardtek.masterpass.util;

/** What a purchase step came to: done, refused, or a further verification. */
public enum PurchaseAction {
    SUCCESS, FAILURE, OTP_REQUIRED, THREED_REQUIRED
}
