/*
 * Declares the native entry points behind LocationSource, including its ownership, director and
 * listener calls. Unlike LocationListenerModuleJNI, this class has no static initializer that
 * calls swig_module_init.
 */
package com.evmeno.yolbil.location;

public class LocationSourceModuleJNI {
  public final static native long new_LocationSource();
  public final static native void delete_LocationSource(long jarg1);
  /**
   * take_or_release is true when Java takes ownership and false when it releases it.
   */
  public final static native void LocationSource_change_ownership(LocationSource self, long cptr, boolean take_or_release);
  public final static native void LocationSource_director_connect(LocationSource self, long cptr, boolean mem_own, boolean weak_global);
  public final static native void LocationSource_addListener(long jarg1, LocationSource jarg1_, long jarg2, LocationListener jarg2_);
  public final static native void LocationSource_removeListener(long jarg1, LocationSource jarg1_, long jarg2, LocationListener jarg2_);
  /**
   * Returns a raw pointer, which LocationSource.getLastLocation wraps as an owning Location.
   */
  public final static native long LocationSource_getLastLocation(long jarg1, LocationSource jarg1_);
  /**
   * The SWIG_0 and SWIG_1 suffixes tell the two updateLocation overloads apart; only SWIG_0
   * carries the boolean flag.
   */
  public final static native void LocationSource_updateLocation__SWIG_0(long jarg1, LocationSource jarg1_, long jarg2, Location jarg2_, boolean jarg3);
  public final static native void LocationSource_updateLocation__SWIG_1(long jarg1, LocationSource jarg1_, long jarg2, Location jarg2_);
  public final static native long LocationSource_swigGetRawPtr(long jarg1, LocationSource jarg1_);
  public final static native String LocationSource_swigGetClassName(long jarg1, LocationSource jarg1_);
  public final static native Object LocationSource_swigGetDirectorObject(long jarg1, LocationSource jarg1_);
}
