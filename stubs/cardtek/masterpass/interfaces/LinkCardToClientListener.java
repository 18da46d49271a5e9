// Stand-in for the Masterpass payment SDK (not served by any registry): the listener of one MasterPassServices call.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.LinkCardToClientResult;

/** Receives the answer of one call: a result, a service error (declined) or an internal error. */
public interface LinkCardToClientListener {
    /** The link is done; a listener that waits for a verification step instead may leave this out. */
    default void onSuccess(LinkCardToClientResult result) {
    }

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
