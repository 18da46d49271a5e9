// Stand-in for the Masterpass payment SDK (not served by any registry): a read QR payment.
package cardtek.masterpass.results;

/** A QR payment code read by the service. */
public class ParseQrCodeResult {
    private final String qrCode;
    private final String refNo;

    public ParseQrCodeResult(String qrCode, String refNo) {
        this.qrCode = qrCode;
        this.refNo = refNo;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getRefNo() {
        return refNo;
    }
}
