// Stand-in for the Masterpass payment SDK (not served by any registry): the answer of an OTP resend.
package cardtek.masterpass.results;

import cardtek.masterpass.util.ResendOtpEnum;

/** The answer of an OTP resend. */
public class ResendOtpResult {
    private final ResendOtpEnum success;

    public ResendOtpResult(ResendOtpEnum success) {
        this.success = success;
    }

    public ResendOtpEnum getSuccess() {
        return success;
    }
}
