/*
 * Declares the native getters behind ViewState, each taking the native pointer and the calling
 * wrapper and returning a primitive read from the native view state, plus the raw-address query
 * and the destructor. Calling any of them requires the native library providing these JNI symbols
 * to be loaded, otherwise the JVM throws UnsatisfiedLinkError.
 */
package com.evmeno.yolbil.graphics;

public class ViewStateModuleJNI {
  public final static native float ViewState_getTilt(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getZoom(long jarg1, ViewState jarg1_);
  public final static native boolean ViewState_isCameraChanged(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getRotation(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getZoom0Distance(long jarg1, ViewState jarg1_);
  public final static native int ViewState_getWidth(long jarg1, ViewState jarg1_);
  public final static native int ViewState_getHeight(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getAspectRatio(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getNear(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getFar(long jarg1, ViewState jarg1_);
  public final static native int ViewState_getFOVY(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getDPToPX(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getDPI(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getUnitToPXCoef(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getUnitToDPCoef(long jarg1, ViewState jarg1_);
  public final static native int ViewState_getScreenWidth(long jarg1, ViewState jarg1_);
  public final static native int ViewState_getScreenHeight(long jarg1, ViewState jarg1_);
  /**
   * Supplies the address ViewState compares in equals and truncates in hashCode.
   */
  public final static native long ViewState_swigGetRawPtr(long jarg1, ViewState jarg1_);
  /**
   * Frees the native view state; ViewState calls it only for owned, nonzero pointers.
   */
  public final static native void delete_ViewState(long jarg1);
}
