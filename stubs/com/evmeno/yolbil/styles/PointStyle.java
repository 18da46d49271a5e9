// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a PointStyle handle.
package com.evmeno.yolbil.styles;

/** A PointStyle handle; no native object is behind it. */
public class PointStyle {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PointStyle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }

  public static PointStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new PointStyle(cPtr, cMemoryOwn);
  }
}
