// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a BinaryDataVector handle.
package com.evmeno.yolbil.core;

/** A BinaryDataVector handle; no native object is behind it. */
public class BinaryDataVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public BinaryDataVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BinaryDataVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }

  /** No data is held without the native engine. */
  public long size() {
    return 0;
  }

  public BinaryData get(int i) {
    throw new IndexOutOfBoundsException("Index " + i + ", size 0");
  }
}
