// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a Location handle.
package com.evmeno.yolbil.location;

/** A Location handle; no native object is behind it. */
public class Location {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Location(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Location obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }
}
