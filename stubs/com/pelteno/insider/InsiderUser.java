// Stand-in for the Insider engagement SDK (not served by any registry): the current user, logged in and out locally only.
package com.pelteno.insider;

/** The SDK's current user. */
public final class InsiderUser {

    public void login(InsiderIdentifiers identifiers) {
    }

    public void logout() {
    }
}
