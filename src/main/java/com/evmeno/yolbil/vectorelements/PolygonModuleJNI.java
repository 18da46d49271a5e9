/*
 * Declares the static native entry points that Polygon forwards to. Each long jargN is a native
 * address paired with its Java wrapper jargN_, the first pair being the polygon itself. Long
 * results are addresses, with zero meaning none.
 */
package com.evmeno.yolbil.vectorelements;

import com.evmeno.yolbil.core.MapPosVector;
import com.evmeno.yolbil.core.MapPosVectorVector;
import com.evmeno.yolbil.geometry.PolygonGeometry;
import com.evmeno.yolbil.styles.PolygonStyle;

public class PolygonModuleJNI {
  public final static native long new_Polygon__SWIG_0(long jarg1, PolygonGeometry jarg1_, long jarg2, PolygonStyle jarg2_);
  public final static native long new_Polygon__SWIG_1(long jarg1, MapPosVector jarg1_, long jarg2, PolygonStyle jarg2_);
  public final static native long new_Polygon__SWIG_2(long jarg1, MapPosVector jarg1_, long jarg2, MapPosVectorVector jarg2_, long jarg3, PolygonStyle jarg3_);
  public final static native long Polygon_getGeometry(long jarg1, Polygon jarg1_);
  /**
   * Overload _0 adds a float line width; _1 sets the geometry alone.
   */
  public final static native void Polygon_setGeometry__SWIG_0(long jarg1, Polygon jarg1_, long jarg2, PolygonGeometry jarg2_, float jarg3);
  public final static native void Polygon_setGeometry__SWIG_1(long jarg1, Polygon jarg1_, long jarg2, PolygonGeometry jarg2_);
  public final static native long Polygon_getPoses(long jarg1, Polygon jarg1_);
  public final static native void Polygon_setPoses(long jarg1, Polygon jarg1_, long jarg2, MapPosVector jarg2_);
  public final static native long Polygon_getHoles(long jarg1, Polygon jarg1_);
  public final static native void Polygon_setHoles(long jarg1, Polygon jarg1_, long jarg2, MapPosVectorVector jarg2_);
  public final static native long Polygon_getStyle(long jarg1, Polygon jarg1_);
  public final static native void Polygon_setStyle(long jarg1, Polygon jarg1_, long jarg2, PolygonStyle jarg2_);
  public final static native long Polygon_swigGetRawPtr(long jarg1, Polygon jarg1_);
  /**
   * Also called with a null wrapper during polymorphic wrapping, so it must work from the address
   * alone.
   */
  public final static native String Polygon_swigGetClassName(long jarg1, Polygon jarg1_);
  public final static native Object Polygon_swigGetDirectorObject(long jarg1, Polygon jarg1_);
  public final static native long Polygon_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Frees the native polygon; only an owning Polygon wrapper calls it, and only once.
   */
  public final static native void delete_Polygon(long jarg1);
}
