// Stand-in for the Masterpass payment SDK (not served by any registry): the outcome of an OTP validation.
package cardtek.masterpass.util;

/** The outcome of an OTP validation. */
public enum OtpValidationEnums {
    Success, Failure
}
