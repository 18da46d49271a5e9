// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a PopupStyle handle.
package com.evmeno.yolbil.styles;

/** A PopupStyle handle; no native object is behind it. */
public class PopupStyle {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PopupStyle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PopupStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }

  public static PopupStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new PopupStyle(cPtr, cMemoryOwn);
  }
}
