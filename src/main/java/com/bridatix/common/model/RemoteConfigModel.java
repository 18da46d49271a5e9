/*
 * Serializable holder of two boolean feature flags, both false until they are set, exposed through
 * getters and setters.
 */
package com.bridatix.common.model;

import java.io.Serializable;

public class RemoteConfigModel implements Serializable {
    private boolean reservationEnabled;
    private boolean inviteFriendEnabled;

    public boolean isInviteFriendEnabled() {
        return inviteFriendEnabled;
    }

    public boolean isReservationEnabled() {
        return reservationEnabled;
    }

    /**
     * Unlike the other setter, this one returns the value it just stored, so a caller can assign
     * and test in one expression.
     */
    public boolean setInviteFriendEnabled(boolean inviteFriendEnabled) {
        this.inviteFriendEnabled = inviteFriendEnabled;
        return inviteFriendEnabled;
    }

    public void setReservationEnabled(boolean reservationEnabled) {
        this.reservationEnabled = reservationEnabled;
    }
}
