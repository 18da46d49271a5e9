// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a PopupStyleBuilder handle.
package com.evmeno.yolbil.styles;

/** A PopupStyleBuilder handle; no native object is behind it. */
public class PopupStyleBuilder {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PopupStyleBuilder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PopupStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }
}
