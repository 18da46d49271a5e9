// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): the device GPS as a location source; nothing consumes its locations.
package com.evmeno.yolbil.location;

import android.content.Context;

/**
 * The device GPS as the SDK's location source. The native engine that would take its locations
 * is absent, so updates start and stop without tracking anything.
 */
public class GPSLocationSource extends LocationSource {

  public GPSLocationSource(Context context) {
    super(0, false);
  }

  public void startLocationUpdates() {
  }

  public void stopLocationUpdates() {
  }
}
