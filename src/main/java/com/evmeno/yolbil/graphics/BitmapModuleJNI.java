/*
 * Declares the native entry points behind Bitmap and ColorFormat, each a static method implemented
 * outside Java and linked through JNI. Instance operations take the native pointer first and the
 * calling Java wrapper second, while constructors and factories return a new native pointer, with
 * zero meaning no object. The COLOR_FORMAT getters supply the integer codes that ColorFormat reads
 * once when its constants are initialized.
 */
package com.evmeno.yolbil.graphics;

import com.evmeno.yolbil.core.BinaryData;

public class BitmapModuleJNI {
  public final static native long new_Bitmap(long jarg1, BinaryData jarg1_, long jarg2, long jarg3, int jarg4, int jarg5);
  public final static native long Bitmap_getWidth(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_getHeight(long jarg1, Bitmap jarg1_);
  public final static native int Bitmap_getColorFormat(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_getBytesPerPixel(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_getPixelData(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_compressToPNG(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_compressToInternal(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_getResizedBitmap(long jarg1, Bitmap jarg1_, long jarg2, long jarg3);
  public final static native long Bitmap_getSubBitmap(long jarg1, Bitmap jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native long Bitmap_getPaddedBitmap(long jarg1, Bitmap jarg1_, int jarg2, int jarg3);
  public final static native long Bitmap_getRGBABitmap(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_createFromCompressed(long jarg1, BinaryData jarg1_);
  /**
   * Each returns the native code for one color format, so the Java enum holds no hardcoded
   * numbers.
   */
  public final static native int COLOR_FORMAT_UNSUPPORTED_get();
  public final static native int COLOR_FORMAT_GRAYSCALE_get();
  public final static native int COLOR_FORMAT_GRAYSCALE_ALPHA_get();
  public final static native int COLOR_FORMAT_RGB_get();
  public final static native int COLOR_FORMAT_RGBA_get();
  public final static native int COLOR_FORMAT_BGRA_get();
  public final static native int COLOR_FORMAT_RGBA_4444_get();
  public final static native int COLOR_FORMAT_RGB_565_get();
  public final static native long Bitmap_swigGetRawPtr(long jarg1, Bitmap jarg1_);
  /**
   * Frees the native bitmap; Bitmap.delete() calls this at most once per owned pointer.
   */
  public final static native void delete_Bitmap(long jarg1);
}
