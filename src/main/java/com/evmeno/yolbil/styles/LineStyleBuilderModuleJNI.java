/*
 * Declares the native entry points behind LineStyleBuilder: creation, deletion, one getter or
 * setter per builder property, buildStyle, and the type-lookup calls. Each instance method takes
 * the raw address first and the Java wrapper second. Enum properties cross as int, and the bitmap
 * crosses as an address together with its wrapper. The native library must be loaded before any of
 * these are called, or the JVM throws UnsatisfiedLinkError.
 */
package com.evmeno.yolbil.styles;

import com.evmeno.yolbil.graphics.Bitmap;

public class LineStyleBuilderModuleJNI {
  public final static native long new_LineStyleBuilder();
  public final static native void delete_LineStyleBuilder(long jarg1);
  public final static native long LineStyleBuilder_SWIGSmartPtrUpcast(long jarg1);

  public final static native long LineStyleBuilder_getBitmap(long jarg1, LineStyleBuilder jarg1_);
  public final static native void LineStyleBuilder_setBitmap(long jarg1, LineStyleBuilder jarg1_, long jarg2, Bitmap jarg2_);
  public final static native float LineStyleBuilder_getClickWidth(long jarg1, LineStyleBuilder jarg1_);
  public final static native void LineStyleBuilder_setClickWidth(long jarg1, LineStyleBuilder jarg1_, float jarg2);
  public final static native int LineStyleBuilder_getLineEndType(long jarg1, LineStyleBuilder jarg1_);
  public final static native void LineStyleBuilder_setLineEndType(long jarg1, LineStyleBuilder jarg1_, int jarg2);
  public final static native int LineStyleBuilder_getLineJoinType(long jarg1, LineStyleBuilder jarg1_);
  public final static native void LineStyleBuilder_setLineJoinType(long jarg1, LineStyleBuilder jarg1_, int jarg2);
  public final static native float LineStyleBuilder_getStretchFactor(long jarg1, LineStyleBuilder jarg1_);
  public final static native void LineStyleBuilder_setStretchFactor(long jarg1, LineStyleBuilder jarg1_, float jarg2);
  public final static native float LineStyleBuilder_getWidth(long jarg1, LineStyleBuilder jarg1_);
  public final static native void LineStyleBuilder_setWidth(long jarg1, LineStyleBuilder jarg1_, float jarg2);
  /**
   * Returns a style address that the caller wraps as owner; LineStyleBuilder.buildStyle maps zero
   * to null.
   */
  public final static native long LineStyleBuilder_buildStyle(long jarg1, LineStyleBuilder jarg1_);
  public final static native long LineStyleBuilder_swigGetRawPtr(long jarg1, LineStyleBuilder jarg1_);
  public final static native String LineStyleBuilder_swigGetClassName(long jarg1, LineStyleBuilder jarg1_);
  /**
   * Called with a null wrapper from swigCreatePolymorphicInstance, where only the address is
   * known.
   */
  public final static native Object LineStyleBuilder_swigGetDirectorObject(long jarg1, LineStyleBuilder jarg1_);
}
