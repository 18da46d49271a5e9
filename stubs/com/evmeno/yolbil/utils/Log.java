// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): the SDK's log.
package com.evmeno.yolbil.utils;

/** The SDK's log, written to logcat. */
public final class Log {

  private static final String TAG = "Yolbil";

  private Log() {
  }

  public static void error(String message) {
    android.util.Log.e(TAG, message);
  }
}
