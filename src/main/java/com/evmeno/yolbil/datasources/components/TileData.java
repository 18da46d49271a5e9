/*
 * Wraps a native tile-data object behind a long handle, with a flag that decides whether this
 * wrapper frees it. Accessors pass the handle and this wrapper to TileDataModuleJNI. delete,
 * called directly or from finalize, frees the native object at most once. Equality and hashing
 * both go through the native raw pointer.
 */
package com.evmeno.yolbil.datasources.components;

import com.evmeno.yolbil.core.BinaryData;

public class TileData {
  /**
   * Handle of the native object; set to 0 by delete, after which the accessors pass 0.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public TileData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TileData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: once swigCPtr is 0, later calls do nothing. A non-owning wrapper
   * only drops its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TileDataModuleJNI.delete_TileData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof TileData) {
      return ((TileData) obj).swigGetRawPtr() == this.swigGetRawPtr();
    }
    return false;
  }

  public int hashCode() {
    // The cast keeps only the low 32 bits, so raw pointer 0x100000010 hashes to 16. Wrappers that
    // are equal still share a hash, because both use swigGetRawPtr.
    return (int) this.swigGetRawPtr();
  }
  
  public TileData(BinaryData data) {
    // The new wrapper owns the native object it creates, so delete or finalize will free it.
    this(TileDataModuleJNI.new_TileData(BinaryData.getCPtr(data), data), true);
  }

  public long getMaxAge() {
    return TileDataModuleJNI.TileData_getMaxAge(swigCPtr, this);
  }

  public void setMaxAge(long age) {
    TileDataModuleJNI.TileData_setMaxAge(swigCPtr, this, age);
  }

  public boolean isReplaceWithParent() {
    return TileDataModuleJNI.TileData_isReplaceWithParent(swigCPtr, this);
  }

  public void setReplaceWithParent(boolean enable) {
    TileDataModuleJNI.TileData_setReplaceWithParent(swigCPtr, this, enable);
  }

  public BinaryData getData() {
    long cPtr = TileDataModuleJNI.TileData_getData(swigCPtr, this);
    // A zero handle becomes null. Otherwise the returned BinaryData is an owning wrapper.
    return (cPtr == 0) ? null : new BinaryData(cPtr, true);
  }

  public long swigGetRawPtr() {
    return TileDataModuleJNI.TileData_swigGetRawPtr(swigCPtr, this);
  }

}
