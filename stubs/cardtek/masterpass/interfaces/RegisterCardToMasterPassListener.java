// Stand-in for the Masterpass payment SDK (not served by any registry): the listener of one MasterPassServices call.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.MasterPassPreparePurchaseResult;

/** Receives the answer of one call: a result, a further step (verification), a service error (declined) or an internal error. */
public interface RegisterCardToMasterPassListener {
    void onSuccess(MasterPassPreparePurchaseResult result);

    void onVerifyUser(ServiceResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
