// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a BinaryData handle.
package com.evmeno.yolbil.core;

/** A BinaryData handle; no native object is behind it. */
public class BinaryData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public BinaryData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BinaryData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }

  /** No data is held without the native engine. */
  public byte[] getData() {
    return new byte[0];
  }
}
