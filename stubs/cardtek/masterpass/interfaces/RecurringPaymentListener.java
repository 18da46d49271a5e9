// Stand-in for the Masterpass payment SDK (not served by any registry): the listener of one MasterPassServices call.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.InitiateRecurringResult;
import cardtek.masterpass.results.RecurringPaymentResult;

/** Receives the answer of a recurring payment call; a listener handles the result form it needs. */
public interface RecurringPaymentListener {
    default void onSuccess(RecurringPaymentResult result) {
    }

    default void onSuccess(InitiateRecurringResult result) {
    }

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);

    /** A further verification step (OTP or 3-D Secure) the service asks for. */
    void onVerifyUser(ServiceResult result);
}
