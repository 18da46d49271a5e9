/*
 * Callback with one method that receives an Android Location; LocationFinder calls it.
 */
package com.bridatix.common.listeners;

import android.location.Location;

public interface LocationChangeListener {
    void onLocationChange(Location location);
}
