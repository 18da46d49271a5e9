// Stand-in for the Masterpass payment SDK (not served by any registry): a declined answer of the service.
package cardtek.masterpass.response;

/** The service's answer that a call was refused. */
public class ServiceError {
    private String responseCode;
    private String responseDesc;

    public ServiceError() {
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    /** The service's numeric error code; this stand-in's declines carry none (0). */
    public int getErrorCode() {
        return 0;
    }
}
