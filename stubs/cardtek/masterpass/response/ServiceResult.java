// Stand-in for the Masterpass payment SDK (not served by any registry): a step the service asks for.
package cardtek.masterpass.response;

/** The service's answer that asks for a further step (e.g. OTP). */
public class ServiceResult {
    private String refNo;
    private String responseCode;
    private String responseDesc;

    public ServiceResult() {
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
