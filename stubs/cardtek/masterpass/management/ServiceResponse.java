// Stand-in for the Masterpass payment SDK (not served by any registry): a raw response of the service.
package cardtek.masterpass.management;

/** A raw response of the service. */
public class ServiceResponse {
    private String refNo;
    private String responseCode;
    private String responseDesc;

    public ServiceResponse() {
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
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
}
