// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a ClickInfo handle.
package com.evmeno.yolbil.ui;

/** A ClickInfo handle; no native object is behind it. */
public class ClickInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ClickInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ClickInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }
}
