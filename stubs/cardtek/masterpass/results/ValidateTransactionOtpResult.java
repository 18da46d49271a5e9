// Stand-in for the Masterpass payment SDK (not served by any registry): the answer of an OTP validation.
package cardtek.masterpass.results;

import cardtek.masterpass.util.OtpValidationEnums;

/** The answer of an OTP validation. */
public class ValidateTransactionOtpResult {
    private final OtpValidationEnums success;

    public ValidateTransactionOtpResult(OtpValidationEnums success) {
        this.success = success;
    }

    public OtpValidationEnums getSuccess() {
        return success;
    }
}
