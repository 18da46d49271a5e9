// Stand-in for the Masterpass payment SDK (not served by any registry): an error on the device side.
package cardtek.masterpass.response;

/** An error raised before or around the service call. */
public class InternalError {
    private String errorCode;
    private String errorDesc;

    public InternalError() {
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }
}
