// Stand-in for an internal of the Masterpass payment SDK (not served by any registry): the connection to the payment service, which is not reachable.
package cardtek.masterpass.management;

import com.mirovia.HttpException2;

/** Sends a request to the payment service; no such service is reachable, so every send fails. */
public class ServiceConnection {

    /** Sends {@code request} to {@code path} and returns the response body. */
    public String a(Object request, String path) throws HttpException2 {
        throw new HttpException2("No Masterpass service is reachable: " + path);
    }
}
