// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a PolygonStyle handle.
package com.evmeno.yolbil.styles;

/** A PolygonStyle handle; no native object is behind it. */
public class PolygonStyle {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PolygonStyle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolygonStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }

  public static PolygonStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new PolygonStyle(cPtr, cMemoryOwn);
  }
}
