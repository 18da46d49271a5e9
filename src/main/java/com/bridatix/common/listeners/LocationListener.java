/*
 * Callback with one method taking an Android Location, separate from LocationFinder's listener.
 */
package com.bridatix.common.listeners;

import android.location.Location;

public interface LocationListener {
    void onLocationChange(Location location);
}
