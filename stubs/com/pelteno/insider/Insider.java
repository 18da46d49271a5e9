// Stand-in for the Insider engagement SDK (not served by any registry): lets the app's calls run; records and sends nothing.
package com.pelteno.insider;

import android.app.Application;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

/** The SDK entry point the app reaches through {@link #Instance}. */
public final class Insider {

    public static final Insider Instance = new Insider();

    private final InsiderUser currentUser = new InsiderUser();

    private Insider() {
    }

    /** Keeps the partner name, as the SDK's search URL reads it. */
    public void init(Application application, String partnerName) {
        InsiderPartner.name = partnerName == null ? "" : partnerName;
    }

    public InsiderEvent tagEvent(String name) {
        return new InsiderEvent(name);
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }

    public void startTrackingGeofence() {
    }

    public void putException(Throwable throwable) {
    }

    public void handleFCMNotification(Context context, RemoteMessage remoteMessage) {
    }
}
