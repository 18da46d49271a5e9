/*
 * Exposes a native UTF grid click record to Java through a handle, forwarding each getter to
 * UTFGridClickInfoModuleJNI. Returned handles are wrapped in new Java objects that own them, and
 * the int click type is mapped through ClickType. The native record is released at most once, by
 * delete or finalization, and only if this wrapper owns it.
 */
package com.evmeno.yolbil.ui;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.core.Variant;

public class UTFGridClickInfo {
  /**
   * Cleared before the native release so that a repeated delete cannot release the record twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public UTFGridClickInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UTFGridClickInfo obj) {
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
        UTFGridClickInfoModuleJNI.delete_UTFGridClickInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof UTFGridClickInfo)
      equal = ((UTFGridClickInfo)obj).swigGetRawPtr() == this.swigGetRawPtr();
    return equal;
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the raw pointer, so 0x100000010 hashes to 16; this agrees with
    // equals, which compares raw pointers.
    return (int)swigGetRawPtr();
  }

  public ClickType getClickType() {
    return ClickType.swigToEnum(UTFGridClickInfoModuleJNI.UTFGridClickInfo_getClickType(swigCPtr, this));
  }

  public ClickInfo getClickInfo() {
    return new ClickInfo(UTFGridClickInfoModuleJNI.UTFGridClickInfo_getClickInfo(swigCPtr, this), true);
  }

  public MapPos getClickPos() {
    return new MapPos(UTFGridClickInfoModuleJNI.UTFGridClickInfo_getClickPos(swigCPtr, this), true);
  }

  public Variant getElementInfo() {
    return new Variant(UTFGridClickInfoModuleJNI.UTFGridClickInfo_getElementInfo(swigCPtr, this), true);
  }

  public com.evmeno.yolbil.layers.Layer getLayer() {
    long cPtr = UTFGridClickInfoModuleJNI.UTFGridClickInfo_getLayer(swigCPtr, this);
    return (cPtr == 0) ? null : com.evmeno.yolbil.layers.Layer.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return UTFGridClickInfoModuleJNI.UTFGridClickInfo_swigGetRawPtr(swigCPtr, this);
  }

}
