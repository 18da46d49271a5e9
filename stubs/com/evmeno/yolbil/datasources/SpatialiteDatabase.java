// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a SpatialiteDatabase handle.
package com.evmeno.yolbil.datasources;

/** A SpatialiteDatabase handle; no native object is behind it. */
public class SpatialiteDatabase {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public SpatialiteDatabase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SpatialiteDatabase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }
}
