/*
 * Declares the native entry points behind the Java Location wrapper: construction, deletion,
 * paired getters and setters for the location's fields, and a text form. Each instance call takes
 * the native pointer together with the Java wrapper. Object-valued fields (coordinate and
 * metadata) cross the boundary as raw pointers, and the caller does the wrapping.
 */
package com.evmeno.yolbil.location;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.core.Variant;

public class LocationModuleJNI {
  public final static native long new_Location();
  public final static native void delete_Location(long jarg1);
  public final static native void Location_setCoordinate(long jarg1, Location jarg1_, long jarg2, MapPos jarg2_);
  /**
   * Returns the coordinate as a raw MapPos pointer, not as a Java object.
   */
  public final static native long Location_getCoordinate(long jarg1, Location jarg1_);
  public final static native double Location_getHorizontalAccuracy(long jarg1, Location jarg1_);
  public final static native double Location_getVerticalAccuracy(long jarg1, Location jarg1_);
  public final static native double Location_getSpeed(long jarg1, Location jarg1_);
  public final static native double Location_getDirection(long jarg1, Location jarg1_);
  public final static native double Location_getDirectionAccuracy(long jarg1, Location jarg1_);
  public final static native double Location_getAltitude(long jarg1, Location jarg1_);
  /**
   * Floor is the only integer field; the accuracies, speed, direction and altitude are doubles.
   */
  public final static native int Location_getFloor(long jarg1, Location jarg1_);
  /**
   * The timestamp is a long, matching the type that LocationBuilder_setTimestamp takes.
   */
  public final static native long Location_getTimestamp(long jarg1, Location jarg1_);
  /**
   * Returns the metadata as a raw Variant pointer, leaving the wrapping to the caller.
   */
  public final static native long Location_getMetadata(long jarg1, Location jarg1_);
  public final static native void Location_setHorizontalAccuracy(long jarg1, Location jarg1_, double jarg2);
  public final static native void Location_setVerticalAccuracy(long jarg1, Location jarg1_, double jarg2);
  public final static native void Location_setSpeed(long jarg1, Location jarg1_, double jarg2);
  public final static native void Location_setDirection(long jarg1, Location jarg1_, double jarg2);
  public final static native void Location_setDirectionAccuracy(long jarg1, Location jarg1_, double jarg2);
  public final static native void Location_setAltitude(long jarg1, Location jarg1_, double jarg2);
  public final static native void Location_setFloor(long jarg1, Location jarg1_, int jarg2);
  public final static native void Location_setTimestamp(long jarg1, Location jarg1_, long jarg2);
  public final static native void Location_setMetadata(long jarg1, Location jarg1_, long jarg2, Variant jarg2_);
  public final static native String Location_toString(long jarg1, Location jarg1_);
  /**
   * Unlike the LocationListener and LocationSource modules, this module declares no
   * ownership-change, director or class-name calls.
   */
  public final static native long Location_swigGetRawPtr(long jarg1, Location jarg1_);
}
