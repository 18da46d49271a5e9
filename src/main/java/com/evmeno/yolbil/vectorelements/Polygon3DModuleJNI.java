/*
 * Declares the static native entry points that Polygon3D forwards to: the constructors, the
 * accessors and the release call. Each long jargN is a native address, and the matching jargN_ is
 * the Java wrapper passed with it; for calls on an element, the first pair is the element itself.
 * Long results are native addresses that the callers wrap, with zero read as no object.
 */
package com.evmeno.yolbil.vectorelements;

import com.evmeno.yolbil.core.MapPosVector;
import com.evmeno.yolbil.core.MapPosVectorVector;
import com.evmeno.yolbil.geometry.PolygonGeometry;
import com.evmeno.yolbil.styles.Polygon3DStyle;

public class Polygon3DModuleJNI {
  /**
   * The three new_ calls back the three public constructors. Each returns the address of a new
   * native element, which the Java side then owns.
   */
  public final static native long new_Polygon3D__SWIG_0(long jarg1, PolygonGeometry jarg1_, long jarg2, Polygon3DStyle jarg2_, float jarg3);
  public final static native long new_Polygon3D__SWIG_1(long jarg1, MapPosVector jarg1_, long jarg2, Polygon3DStyle jarg2_, float jarg3);
  public final static native long new_Polygon3D__SWIG_2(long jarg1, MapPosVector jarg1_, long jarg2, MapPosVectorVector jarg2_, long jarg3, Polygon3DStyle jarg3_, float jarg4);
  public final static native long Polygon3D_getGeometry(long jarg1, Polygon3D jarg1_);
  /**
   * Overload _0 also takes a float line width; _1 sets the geometry alone.
   */
  public final static native void Polygon3D_setGeometry__SWIG_0(long jarg1, Polygon3D jarg1_, long jarg2, PolygonGeometry jarg2_, float jarg3);
  public final static native void Polygon3D_setGeometry__SWIG_1(long jarg1, Polygon3D jarg1_, long jarg2, PolygonGeometry jarg2_);
  public final static native long Polygon3D_getPoses(long jarg1, Polygon3D jarg1_);
  public final static native void Polygon3D_setPoses__SWIG_0(long jarg1, Polygon3D jarg1_, long jarg2, MapPosVector jarg2_, float jarg3);
  public final static native void Polygon3D_setPoses__SWIG_1(long jarg1, Polygon3D jarg1_, long jarg2, MapPosVector jarg2_);
  public final static native long Polygon3D_getHoles(long jarg1, Polygon3D jarg1_);
  public final static native void Polygon3D_setHoles(long jarg1, Polygon3D jarg1_, long jarg2, MapPosVectorVector jarg2_);
  public final static native float Polygon3D_getHeight(long jarg1, Polygon3D jarg1_);
  public final static native void Polygon3D_setHeight(long jarg1, Polygon3D jarg1_, float jarg2);
  public final static native long Polygon3D_getStyle(long jarg1, Polygon3D jarg1_);
  public final static native void Polygon3D_setStyle(long jarg1, Polygon3D jarg1_, long jarg2, Polygon3DStyle jarg2_);
  public final static native long Polygon3D_swigGetRawPtr(long jarg1, Polygon3D jarg1_);
  public final static native String Polygon3D_swigGetClassName(long jarg1, Polygon3D jarg1_);
  /**
   * Also called with a null wrapper from swigCreatePolymorphicInstance, where only the address is
   * known.
   */
  public final static native Object Polygon3D_swigGetDirectorObject(long jarg1, Polygon3D jarg1_);
  public final static native long Polygon3D_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Frees the native element; Polygon3D.delete calls it at most once, and only when its wrapper
   * owns the object.
   */
  public final static native void delete_Polygon3D(long jarg1);
}
