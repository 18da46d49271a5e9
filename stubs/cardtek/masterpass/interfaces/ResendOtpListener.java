// Stand-in for the Masterpass payment SDK (not served by any registry): the listener of one MasterPassServices call.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.ResendOtpResult;

/** Receives the answer of one call: a result, a service error (declined) or an internal error. */
public interface ResendOtpListener {
    void onSuccess(ResendOtpResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
