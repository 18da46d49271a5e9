/*
 * Declares the native entry points behind Point. Instance methods take the point's address plus
 * the Point wrapper, and wrapped arguments come as an address from getCPtr plus the object.
 * Numbered suffixes separate overloads, such as building from a PointGeometry or a MapPos and
 * setters with or without animationDuration. Functions returning long give native addresses that
 * Point wraps.
 */
package com.evmeno.yolbil.vectorelements;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.geometry.PointGeometry;
import com.evmeno.yolbil.styles.PointStyle;

public class PointModuleJNI {
  /**
   * Returns the address of a new native point, which the Point constructor wraps as owner.
   */
  public final static native long new_Point__SWIG_0(long jarg1, PointGeometry jarg1_, long jarg2, PointStyle jarg2_);
  public final static native long new_Point__SWIG_1(long jarg1, MapPos jarg1_, long jarg2, PointStyle jarg2_);
  public final static native long Point_getGeometry(long jarg1, Point jarg1_);
  public final static native void Point_setGeometry__SWIG_0(long jarg1, Point jarg1_, long jarg2, PointGeometry jarg2_, float jarg3);
  public final static native void Point_setGeometry__SWIG_1(long jarg1, Point jarg1_, long jarg2, PointGeometry jarg2_);
  /**
   * Returns a position address that Point.getPos wraps and owns.
   */
  public final static native long Point_getPos(long jarg1, Point jarg1_);
  /**
   * jarg3 is the animationDuration from the two-argument setPos.
   */
  public final static native void Point_setPos__SWIG_0(long jarg1, Point jarg1_, long jarg2, MapPos jarg2_, float jarg3);
  public final static native void Point_setPos__SWIG_1(long jarg1, Point jarg1_, long jarg2, MapPos jarg2_);
  public final static native long Point_getStyle(long jarg1, Point jarg1_);
  public final static native void Point_setStyle(long jarg1, Point jarg1_, long jarg2, PointStyle jarg2_);
  public final static native long Point_SWIGSmartPtrUpcast(long jarg1);
  public final static native long Point_swigGetRawPtr(long jarg1, Point jarg1_);
  public final static native String Point_swigGetClassName(long jarg1, Point jarg1_);
  /**
   * Called with a null wrapper by swigCreatePolymorphicInstance to find an existing Java object.
   */
  public final static native Object Point_swigGetDirectorObject(long jarg1, Point jarg1_);
  /**
   * Point.delete calls this only while its wrapper owns the point, so it runs at most once per
   * wrapper.
   */
  public final static native void delete_Point(long jarg1);
}
