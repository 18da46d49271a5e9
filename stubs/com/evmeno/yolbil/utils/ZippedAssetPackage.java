// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a ZippedAssetPackage handle.
package com.evmeno.yolbil.utils;

/** A ZippedAssetPackage handle; no native object is behind it. */
public class ZippedAssetPackage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ZippedAssetPackage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ZippedAssetPackage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }
}
