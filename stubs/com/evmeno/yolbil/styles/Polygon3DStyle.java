// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a Polygon3DStyle handle.
package com.evmeno.yolbil.styles;

/** A Polygon3DStyle handle; no native object is behind it. */
public class Polygon3DStyle {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Polygon3DStyle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Polygon3DStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }

  public static Polygon3DStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new Polygon3DStyle(cPtr, cMemoryOwn);
  }
}
