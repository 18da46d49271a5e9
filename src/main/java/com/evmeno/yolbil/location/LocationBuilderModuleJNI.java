/*
 * Declares the native entry points that a Java LocationBuilder wrapper calls to create a native
 * builder, set its location fields one by one, build a result and free the builder. Each instance
 * call passes the builder's raw native pointer as a long together with the Java wrapper object.
 * Object arguments such as MapPos and Variant are passed the same way, as a pointer plus their
 * wrapper. build hands back only a raw pointer, so wrapping the result is left to the caller.
 */
package com.evmeno.yolbil.location;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.core.Variant;

public class LocationBuilderModuleJNI {
  public final static native long new_LocationBuilder();
  public final static native void delete_LocationBuilder(long jarg1);
  /**
   * Switches native ownership between Java and native code: true takes ownership and false
   * releases it, the same pattern that LocationListener's swigTakeOwnership and
   * swigReleaseOwnership use with their own module.
   */
  public final static native void LocationBuilder_change_ownership(LocationBuilder self, long cptr, boolean take_or_release);
  /**
   * Binds the Java object to the native instance at cptr. LocationListener's constructor calls its
   * counterpart right after creating the native object, passing weak_global as true.
   */
  public final static native void LocationBuilder_director_connect(LocationBuilder self, long cptr, boolean mem_own, boolean weak_global);
  public final static native void LocationBuilder_setCoordinate(long jarg1, LocationBuilder jarg1_, long jarg2, MapPos jarg2_);
  public final static native void LocationBuilder_setTimestamp(long jarg1, LocationBuilder jarg1_, long jarg2);
  public final static native void LocationBuilder_setHorizontalAccuracy(long jarg1, LocationBuilder jarg1_, double jarg2);
  public final static native void LocationBuilder_setVerticalAccuracy(long jarg1, LocationBuilder jarg1_, double jarg2);
  public final static native void LocationBuilder_setSpeed(long jarg1, LocationBuilder jarg1_, double jarg2);
  public final static native void LocationBuilder_setDirection(long jarg1, LocationBuilder jarg1_, double jarg2);
  public final static native void LocationBuilder_setDirectionAccuracy(long jarg1, LocationBuilder jarg1_, double jarg2);
  public final static native void LocationBuilder_setAltitude(long jarg1, LocationBuilder jarg1_, double jarg2);
  public final static native void LocationBuilder_setFloor(long jarg1, LocationBuilder jarg1_, int jarg2);
  public final static native void LocationBuilder_setMetadata(long jarg1, LocationBuilder jarg1_, long jarg2, Variant jarg2_);
  /**
   * Returns the built location as a raw native pointer (a long), not as a Java object.
   */
  public final static native long LocationBuilder_build(long jarg1, LocationBuilder jarg1_);
  public final static native long LocationBuilder_swigGetRawPtr(long jarg1, LocationBuilder jarg1_);
  public final static native String LocationBuilder_swigGetClassName(long jarg1, LocationBuilder jarg1_);
  /**
   * Returns the Java object bound to the native instance, or null when there is none, as the null
   * checks in swigCreatePolymorphicInstance expect.
   */
  public final static native Object LocationBuilder_swigGetDirectorObject(long jarg1, LocationBuilder jarg1_);
}
