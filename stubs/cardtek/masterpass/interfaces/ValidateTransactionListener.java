// Stand-in for the Masterpass payment SDK (not served by any registry): the listener of an OTP validation.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.ValidateTransactionOtpResult;
import cardtek.masterpass.results.ValidateTransactionResult;

/** Receives the answer of an OTP validation; a listener handles the result form it needs. */
public interface ValidateTransactionListener {
    default void onSuccess(ValidateTransactionResult result) {
    }

    default void onSuccess(ValidateTransactionOtpResult result) {
    }

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
