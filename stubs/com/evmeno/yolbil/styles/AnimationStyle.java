// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a AnimationStyle handle.
package com.evmeno.yolbil.styles;

/** A AnimationStyle handle; no native object is behind it. */
public class AnimationStyle {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public AnimationStyle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnimationStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }

  public static AnimationStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new AnimationStyle(cPtr, cMemoryOwn);
  }
}
