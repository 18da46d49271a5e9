/*
 * Declares the native delete call and the read-only accessors used by LineStyle. Each accessor
 * takes the style's address followed by its Java wrapper, and the end and join types come back as
 * int values for LineEndType and LineJoinType to convert.
 */
package com.evmeno.yolbil.styles;

public class LineStyleModuleJNI {
  public final static native void delete_LineStyle(long jarg1);
  public final static native long LineStyle_SWIGSmartPtrUpcast(long jarg1);

  public final static native long LineStyle_getBitmap(long jarg1, LineStyle jarg1_);
  public final static native float LineStyle_getClickWidth(long jarg1, LineStyle jarg1_);
  public final static native int LineStyle_getLineEndType(long jarg1, LineStyle jarg1_);
  public final static native int LineStyle_getLineJoinType(long jarg1, LineStyle jarg1_);
  public final static native float LineStyle_getStretchFactor(long jarg1, LineStyle jarg1_);
  public final static native float LineStyle_getWidth(long jarg1, LineStyle jarg1_);
  public final static native long LineStyle_swigGetRawPtr(long jarg1, LineStyle jarg1_);
  /**
   * Also called with a null wrapper during polymorphic creation, before any LineStyle exists for
   * the address.
   */
  public final static native String LineStyle_swigGetClassName(long jarg1, LineStyle jarg1_);
  public final static native Object LineStyle_swigGetDirectorObject(long jarg1, LineStyle jarg1_);
}
