// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a MapBounds handle.
package com.evmeno.yolbil.core;

/** A MapBounds handle; no native object is behind it. */
public class MapBounds {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public MapBounds(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapBounds obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }
}
