// Stand-in for Firebase Performance Monitoring (not served by any registry): measures nothing.
package com.google.firebase.perf.network;

import java.net.URLConnection;

/** Hands connections back as they are, unmeasured. */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(URLConnection connection) {
        return connection;
    }
}
