// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a LocationBuilder handle.
package com.evmeno.yolbil.location;

/** A LocationBuilder handle; no native object is behind it. */
public class LocationBuilder {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public LocationBuilder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LocationBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }
}
