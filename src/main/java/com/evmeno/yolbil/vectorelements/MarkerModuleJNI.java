/*
 * Declares the native entry points behind Marker. Instance methods take the marker's address plus
 * the Marker wrapper, and wrapped arguments come as an address from getCPtr plus the object. The
 * three constructor functions, told apart by numbered suffixes, build a marker from a Billboard, a
 * Geometry or a MapPos and return its address.
 */
package com.evmeno.yolbil.vectorelements;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.geometry.Geometry;
import com.evmeno.yolbil.styles.MarkerStyle;

public class MarkerModuleJNI {
  public final static native long new_Marker__SWIG_0(long jarg1, Billboard jarg1_, long jarg2, MarkerStyle jarg2_);
  public final static native long new_Marker__SWIG_1(long jarg1, Geometry jarg1_, long jarg2, MarkerStyle jarg2_);
  public final static native long new_Marker__SWIG_2(long jarg1, MapPos jarg1_, long jarg2, MarkerStyle jarg2_);
  /**
   * Returns a style address, 0 meaning none, which Marker.getStyle turns into a wrapper or null.
   */
  public final static native long Marker_getStyle(long jarg1, Marker jarg1_);
  public final static native void Marker_setStyle(long jarg1, Marker jarg1_, long jarg2, MarkerStyle jarg2_);
  public final static native long Marker_SWIGSmartPtrUpcast(long jarg1);
  public final static native long Marker_swigGetRawPtr(long jarg1, Marker jarg1_);
  public final static native String Marker_swigGetClassName(long jarg1, Marker jarg1_);
  /**
   * Called with a null wrapper by swigCreatePolymorphicInstance to find an existing Java object.
   */
  public final static native Object Marker_swigGetDirectorObject(long jarg1, Marker jarg1_);
  /**
   * Reached only from Marker.delete while the wrapper owns the native marker.
   */
  public final static native void delete_Marker(long jarg1);
}
