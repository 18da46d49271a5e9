// Stand-in for an internal of the Masterpass payment SDK (not served by any registry): the connection to the payment service, which is not reachable.
package cardtek.masterpass.management;

import com.mirovia.HttpException;

/** Sends a request to the payment service; no such service is reachable, so every send fails. */
public class ServiceConnection {

    /** Sends {@code request} to {@code path} and returns the response body. */
    public String a(Object request, String path) throws HttpException {
        throw new HttpException("No Masterpass service is reachable: " + path);
    }
}
