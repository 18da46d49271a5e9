/*
 * Exposes a native vector element drag record through a handle, reporting the drag mode, the
 * screen and map positions, and the dragged element. Getters forward to
 * VectorElementDragInfoModuleJNI; the mode's int is mapped by VectorElementDragMode, and each
 * position handle is wrapped in a new owning object. Release happens at most once, through delete
 * or finalization, and only for an owning wrapper.
 */
package com.evmeno.yolbil.ui;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.core.ScreenPos;
import com.evmeno.yolbil.vectorelements.VectorElement;

public class VectorElementDragInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public VectorElementDragInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElementDragInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementDragInfoModuleJNI.delete_VectorElementDragInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof VectorElementDragInfo)
      equal = ((VectorElementDragInfo)obj).swigGetRawPtr() == this.swigGetRawPtr();
    return equal;
  }

  public int hashCode() {
    // The raw pointer is narrowed to int, so wrappers that compare equal also hash alike.
    return (int)swigGetRawPtr();
  }

  public VectorElementDragMode getDragMode() {
    return VectorElementDragMode.swigToEnum(VectorElementDragInfoModuleJNI.VectorElementDragInfo_getDragMode(swigCPtr, this));
  }

  public ScreenPos getScreenPos() {
    return new ScreenPos(VectorElementDragInfoModuleJNI.VectorElementDragInfo_getScreenPos(swigCPtr, this), true);
  }

  public MapPos getMapPos() {
    return new MapPos(VectorElementDragInfoModuleJNI.VectorElementDragInfo_getMapPos(swigCPtr, this), true);
  }

  public VectorElement getVectorElement() {
    long cPtr = VectorElementDragInfoModuleJNI.VectorElementDragInfo_getVectorElement(swigCPtr, this);
    // Zero means no element and yields null rather than an empty wrapper.
    return (cPtr == 0) ? null : VectorElement.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return VectorElementDragInfoModuleJNI.VectorElementDragInfo_swigGetRawPtr(swigCPtr, this);
  }

}
