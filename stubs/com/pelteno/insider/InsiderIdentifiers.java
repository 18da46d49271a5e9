// Stand-in for the Insider engagement SDK (not served by any registry): the identifiers a user logs in with.
package com.pelteno.insider;

/** Holds the user id the app logs in with. */
public final class InsiderIdentifiers {

    private String userId;

    public InsiderIdentifiers addUserID(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserID() {
        return userId;
    }
}
