/*
 * Declares the native entry points behind Line. Each instance method takes the line's address
 * followed by the Line wrapper itself, and every other wrapped argument likewise comes as an
 * address from getCPtr plus its object. Methods returning long hand back native addresses that
 * Line wraps, while numbered suffixes tell apart overloads such as the setters with and without
 * animationDuration. delete_Line frees the native line and is reached only from Line.delete.
 */
package com.evmeno.yolbil.vectorelements;

import com.evmeno.yolbil.core.MapPosVector;
import com.evmeno.yolbil.geometry.LineGeometry;
import com.evmeno.yolbil.styles.LineStyle;

public class LineModuleJNI {
  /**
   * Returns the address of a newly built native line, which the Line constructor wraps as owner.
   */
  public final static native long new_Line__SWIG_0(long jarg1, LineGeometry jarg1_, long jarg2, LineStyle jarg2_);
  public final static native long new_Line__SWIG_1(long jarg1, MapPosVector jarg1_, long jarg2, LineStyle jarg2_);
  public final static native long Line_getGeometry(long jarg1, Line jarg1_);
  public final static native void Line_setGeometry__SWIG_0(long jarg1, Line jarg1_, long jarg2, LineGeometry jarg2_, float jarg3);
  public final static native void Line_setGeometry__SWIG_1(long jarg1, Line jarg1_, long jarg2, LineGeometry jarg2_);
  /**
   * Returns the address of a native vector that Line.getPoses wraps and owns.
   */
  public final static native long Line_getPoses(long jarg1, Line jarg1_);
  public final static native void Line_setPoses__SWIG_0(long jarg1, Line jarg1_, long jarg2, MapPosVector jarg2_, float jarg3);
  public final static native void Line_setPoses__SWIG_1(long jarg1, Line jarg1_, long jarg2, MapPosVector jarg2_);
  public final static native long Line_getStyle(long jarg1, Line jarg1_);
  public final static native void Line_setStyle(long jarg1, Line jarg1_, long jarg2, LineStyle jarg2_);
  public final static native long Line_SWIGSmartPtrUpcast(long jarg1);
  public final static native long Line_swigGetRawPtr(long jarg1, Line jarg1_);
  public final static native String Line_swigGetClassName(long jarg1, Line jarg1_);
  /**
   * Returns the Java object behind a native line, or null; swigCreatePolymorphicInstance calls it
   * with a null wrapper.
   */
  public final static native Object Line_swigGetDirectorObject(long jarg1, Line jarg1_);
  /**
   * Line.delete calls this only while its wrapper owns the line, so each native line is freed at
   * most once through it.
   */
  public final static native void delete_Line(long jarg1);
}
