/*
 * Declares the native entry points behind VectorElementClickInfo, one per wrapper method plus the
 * destructor. Object-valued results come back as raw handles, where zero for the vector element or
 * layer becomes null in the wrapper, and the click type comes back as an int that
 * ClickType.swigToEnum maps.
 */
package com.evmeno.yolbil.ui;

public class VectorElementClickInfoModuleJNI {
  public final static native void delete_VectorElementClickInfo(long jarg1);
  public final static native int VectorElementClickInfo_getClickType(long jarg1, VectorElementClickInfo jarg1_);
  public final static native long VectorElementClickInfo_getClickInfo(long jarg1, VectorElementClickInfo jarg1_);
  public final static native long VectorElementClickInfo_getClickPos(long jarg1, VectorElementClickInfo jarg1_);
  public final static native long VectorElementClickInfo_getElementClickPos(long jarg1, VectorElementClickInfo jarg1_);
  public final static native long VectorElementClickInfo_getVectorElement(long jarg1, VectorElementClickInfo jarg1_);
  public final static native long VectorElementClickInfo_getLayer(long jarg1, VectorElementClickInfo jarg1_);
  public final static native long VectorElementClickInfo_swigGetRawPtr(long jarg1, VectorElementClickInfo jarg1_);
}
