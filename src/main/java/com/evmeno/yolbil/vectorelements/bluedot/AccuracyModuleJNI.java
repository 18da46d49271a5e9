/*
 * Declares the native entry points behind Accuracy. Each instance call takes the object's address
 * and its Java handle. The constructors and getDefaultStyle return raw addresses, which the
 * wrapper turns into handles.
 */
package com.evmeno.yolbil.vectorelements.bluedot;

import com.evmeno.yolbil.styles.PolygonStyle;

public class AccuracyModuleJNI {
  /**
   * The style is passed both as an address and as its Java object, mirroring the instance calls.
   */
  public final static native long new_Accuracy__SWIG_0(long jarg1, PolygonStyle jarg1_);
  public final static native long new_Accuracy__SWIG_1();
  public final static native long Accuracy_getDefaultStyle();
  public final static native long Accuracy_swigGetRawPtr(long jarg1, Accuracy jarg1_);
  public final static native String Accuracy_swigGetClassName(long jarg1, Accuracy jarg1_);
  public final static native Object Accuracy_swigGetDirectorObject(long jarg1, Accuracy jarg1_);
  public final static native void delete_Accuracy(long jarg1);
}
