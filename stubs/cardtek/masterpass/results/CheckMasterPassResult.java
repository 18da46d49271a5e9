// Stand-in for the Masterpass payment SDK (not served by any registry): the account status of a phone number.
package cardtek.masterpass.results;

import cardtek.masterpass.util.CheckMasterPassEnums;

/** The Masterpass account status of the phone number. */
public class CheckMasterPassResult {
    private final CheckMasterPassEnums status;
    private final boolean registered;
    private final boolean linked;
    private final String accountStatus;
    private final String sessionId;
    private final String refNo;

    public CheckMasterPassResult(CheckMasterPassEnums status, boolean registered, boolean linked, String accountStatus, String sessionId, String refNo) {
        this.status = status;
        this.registered = registered;
        this.linked = linked;
        this.accountStatus = accountStatus;
        this.sessionId = sessionId;
        this.refNo = refNo;
    }

    public CheckMasterPassEnums getStatus() {
        return status;
    }

    public boolean isRegistered() {
        return registered;
    }

    public boolean isLinked() {
        return linked;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getRefNo() {
        return refNo;
    }
}
