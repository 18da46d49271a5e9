// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a Feature handle.
package com.evmeno.yolbil.geometry;

/** A Feature handle; no native object is behind it. */
public class Feature {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Feature(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Feature obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }
}
