// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a NMLModelStyle handle.
package com.evmeno.yolbil.styles;

/** A NMLModelStyle handle; no native object is behind it. */
public class NMLModelStyle {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NMLModelStyle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NMLModelStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }

  public static NMLModelStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new NMLModelStyle(cPtr, cMemoryOwn);
  }
}
