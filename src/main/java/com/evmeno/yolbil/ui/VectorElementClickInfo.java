/*
 * Exposes a native vector element click record through a handle, with the same ownership, release
 * and equality rules as the UTF grid click wrapper. Besides the click type, click info and click
 * position, it reports a separate element click position, the clicked vector element and its
 * layer, each fetched again from VectorElementClickInfoModuleJNI on every call.
 */
package com.evmeno.yolbil.ui;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.vectorelements.VectorElement;

public class VectorElementClickInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public VectorElementClickInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElementClickInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Leaves the handle at 0 even when the wrapper does not own it, so later getters pass 0 to the
   * native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementClickInfoModuleJNI.delete_VectorElementClickInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof VectorElementClickInfo)
      equal = ((VectorElementClickInfo)obj).swigGetRawPtr() == this.swigGetRawPtr();
    return equal;
  }

  public int hashCode() {
    return (int)swigGetRawPtr();
  }

  public ClickType getClickType() {
    return ClickType.swigToEnum(VectorElementClickInfoModuleJNI.VectorElementClickInfo_getClickType(swigCPtr, this));
  }

  public ClickInfo getClickInfo() {
    return new ClickInfo(VectorElementClickInfoModuleJNI.VectorElementClickInfo_getClickInfo(swigCPtr, this), true);
  }

  public MapPos getClickPos() {
    return new MapPos(VectorElementClickInfoModuleJNI.VectorElementClickInfo_getClickPos(swigCPtr, this), true);
  }

  public MapPos getElementClickPos() {
    return new MapPos(VectorElementClickInfoModuleJNI.VectorElementClickInfo_getElementClickPos(swigCPtr, this), true);
  }

  public VectorElement getVectorElement() {
    long cPtr = VectorElementClickInfoModuleJNI.VectorElementClickInfo_getVectorElement(swigCPtr, this);
    // A zero handle yields null; otherwise the polymorphic factory builds the matching
    // VectorElement subclass, which takes ownership of the handle.
    return (cPtr == 0) ? null : VectorElement.swigCreatePolymorphicInstance(cPtr, true);
  }

  public com.evmeno.yolbil.layers.Layer getLayer() {
    long cPtr = VectorElementClickInfoModuleJNI.VectorElementClickInfo_getLayer(swigCPtr, this);
    return (cPtr == 0) ? null : com.evmeno.yolbil.layers.Layer.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return VectorElementClickInfoModuleJNI.VectorElementClickInfo_swigGetRawPtr(swigCPtr, this);
  }

}
