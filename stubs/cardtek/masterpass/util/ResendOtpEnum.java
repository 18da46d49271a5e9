// Stand-in for the Masterpass payment SDK (not served by any registry): the outcome of an OTP resend.
package cardtek.masterpass.util;

/** The outcome of an OTP resend. */
public enum ResendOtpEnum {
    SUCCESS, ERROR
}
