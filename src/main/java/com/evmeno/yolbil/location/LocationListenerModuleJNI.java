/*
 * Declares the native entry points behind LocationListener and the Java callback that native code
 * uses to reach a director-connected listener. The static block calls swig_module_init when the
 * class loads, which happens before any native method here can be called.
 */
package com.evmeno.yolbil.location;

public class LocationListenerModuleJNI {
  static {
    swig_module_init();
  }

  private final static native void swig_module_init();
  public final static native long new_LocationListener();
  public final static native void delete_LocationListener(long jarg1);
  public final static native void LocationListener_change_ownership(LocationListener self, long cptr, boolean take_or_release);
  public final static native void LocationListener_director_connect(LocationListener self, long cptr, boolean mem_own, boolean weak_global);
  public final static native void LocationListener_onLocationChangeSwigExplicitLocationListener(long jarg1, LocationListener jarg1_, long jarg2, Location jarg2_);
  public final static native long LocationListener_swigGetRawPtr(long jarg1, LocationListener jarg1_);
  public final static native String LocationListener_swigGetClassName(long jarg1, LocationListener jarg1_);
  public final static native Object LocationListener_swigGetDirectorObject(long jarg1, LocationListener jarg1_);
  public final static native void LocationListener_onLocationChange(long jarg1, LocationListener jarg1_, long jarg2, Location jarg2_);

  /**
   * Native code calls this when a connected listener receives an update. The handle is wrapped as
   * a Location that owns it (true), so the native location is freed when that wrapper is deleted
   * or finalized.
   */
  public static void SwigDirector_LocationListener_onLocationChange(LocationListener self, long jhandle) {
    self.onLocationChange(new Location(jhandle, true));
  }

}
