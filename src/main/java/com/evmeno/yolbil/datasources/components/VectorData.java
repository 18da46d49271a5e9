/*
 * Wraps a native vector-data object that holds a VectorElementVector, behind a long handle and an
 * ownership flag. Calls forward to VectorDataModuleJNI. delete frees the native object at most
 * once and only when this wrapper owns it. equals and hashCode compare the native raw pointer, so
 * two wrappers of one object are equal.
 */
package com.evmeno.yolbil.datasources.components;

import com.evmeno.yolbil.vectorelements.VectorElementVector;

public class VectorData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public VectorData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(VectorData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so no later call through this wrapper frees
        // the same object again.
        swigCMemOwn = false;
        VectorDataModuleJNI.delete_VectorData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof VectorData) {
      return ((VectorData) obj).swigGetRawPtr() == this.swigGetRawPtr();
    }
    return false;
  }

  public int hashCode() {
    // Truncates the long raw pointer to its low 32 bits.
    return (int) this.swigGetRawPtr();
  }
  
  public VectorData(VectorElementVector elements) {
    this(VectorDataModuleJNI.new_VectorData(VectorElementVector.getCPtr(elements), elements), true);
  }

  public VectorElementVector getElements() {
    // Always returns an owning VectorElementVector wrapper; unlike getCPtr-based null handling
    // elsewhere, no zero check is made here.
    return new VectorElementVector(VectorDataModuleJNI.VectorData_getElements(swigCPtr, this), true);
  }

  public long swigGetRawPtr() {
    return VectorDataModuleJNI.VectorData_swigGetRawPtr(swigCPtr, this);
  }

}
