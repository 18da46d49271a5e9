// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a FeatureCollection handle.
package com.evmeno.yolbil.geometry;

/** A FeatureCollection handle; no native object is behind it. */
public class FeatureCollection {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public FeatureCollection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FeatureCollection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }

  public static FeatureCollection swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new FeatureCollection(cPtr, cMemoryOwn);
  }
}
