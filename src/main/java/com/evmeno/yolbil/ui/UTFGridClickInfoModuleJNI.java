/*
 * Declares the native entry points behind UTFGridClickInfo. Each getter takes the handle plus the
 * wrapper itself, which keeps the wrapper reachable during the call so its finalizer cannot free
 * the handle meanwhile; object results come back as raw handles.
 */
package com.evmeno.yolbil.ui;

public class UTFGridClickInfoModuleJNI {
  public final static native void delete_UTFGridClickInfo(long jarg1);
  public final static native int UTFGridClickInfo_getClickType(long jarg1, UTFGridClickInfo jarg1_);
  public final static native long UTFGridClickInfo_getClickInfo(long jarg1, UTFGridClickInfo jarg1_);
  public final static native long UTFGridClickInfo_getClickPos(long jarg1, UTFGridClickInfo jarg1_);
  public final static native long UTFGridClickInfo_getElementInfo(long jarg1, UTFGridClickInfo jarg1_);
  public final static native long UTFGridClickInfo_getLayer(long jarg1, UTFGridClickInfo jarg1_);
  public final static native long UTFGridClickInfo_swigGetRawPtr(long jarg1, UTFGridClickInfo jarg1_);
}
