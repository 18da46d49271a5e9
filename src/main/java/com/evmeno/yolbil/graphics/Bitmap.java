/*
 * Wraps a native bitmap object behind a long pointer and forwards every query and image operation
 * to static native methods in BitmapModuleJNI, passing the pointer plus the wrapper itself.
 * Operations that produce new images or byte buffers return fresh wrappers created with the
 * ownership flag set, or null when the native side returns a zero pointer. Native memory is
 * released by an explicit delete() or, failing that, by finalization, and equality and hashing
 * follow the native object's raw address.
 */
package com.evmeno.yolbil.graphics;

import com.evmeno.yolbil.core.BinaryData;

public class Bitmap {
  /**
   * Address of the native bitmap, reset to zero by delete(); getCPtr reports zero for a null
   * Bitmap.
   */
  private transient long swigCPtr;
  /**
   * When true, delete() frees the native object; wrappers built with false never free it and only
   * drop the pointer.
   */
  protected transient boolean swigCMemOwn;

  public Bitmap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Bitmap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared under the lock before the native free, so a later delete() or
        // finalize() cannot free the same memory twice.
        swigCMemOwn = false;
        BitmapModuleJNI.delete_Bitmap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    // Two wrappers are equal only when they point at the same native object, so two bitmaps with
    // identical pixels in separate allocations compare unequal.
    if (obj instanceof Bitmap)
      return ((Bitmap) obj).swigGetRawPtr() == this.swigGetRawPtr();
    else
      return false;
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the address, so 0x100000010 hashes to 16; equal wrappers share
    // an address and therefore a hash.
    return (int) this.swigGetRawPtr();
  }

  public Bitmap(BinaryData pixelData, long width, long height, com.evmeno.yolbil.graphics.ColorFormat colorFormat, int bppHint) {
    // Passing pixelData alongside its pointer keeps the Java object reachable for the native call;
    // the new native bitmap is owned by this wrapper.
    this(BitmapModuleJNI.new_Bitmap(BinaryData.getCPtr(pixelData), pixelData, width, height, colorFormat.swigValue(), bppHint), true);
  }

  public long getWidth() {
    return BitmapModuleJNI.Bitmap_getWidth(swigCPtr, this);
  }

  public long getHeight() {
    return BitmapModuleJNI.Bitmap_getHeight(swigCPtr, this);
  }

  public com.evmeno.yolbil.graphics.ColorFormat getColorFormat() {
    return com.evmeno.yolbil.graphics.ColorFormat.swigToEnum(BitmapModuleJNI.Bitmap_getColorFormat(swigCPtr, this));
  }

  public long getBytesPerPixel() {
    return BitmapModuleJNI.Bitmap_getBytesPerPixel(swigCPtr, this);
  }

  public BinaryData getPixelData() {
    long cPtr = BitmapModuleJNI.Bitmap_getPixelData(swigCPtr, this);
    // A zero pointer becomes null; otherwise the returned buffer wrapper is created with its
    // ownership flag set to true.
    return (cPtr == 0) ? null : new BinaryData(cPtr, true);
  }

  public BinaryData compressToPNG() {
    long cPtr = BitmapModuleJNI.Bitmap_compressToPNG(swigCPtr, this);
    return (cPtr == 0) ? null : new BinaryData(cPtr, true);
  }

  public BinaryData compressToInternal() {
    long cPtr = BitmapModuleJNI.Bitmap_compressToInternal(swigCPtr, this);
    return (cPtr == 0) ? null : new BinaryData(cPtr, true);
  }

  public Bitmap getResizedBitmap(long nWidth, long nHeight) {
    long cPtr = BitmapModuleJNI.Bitmap_getResizedBitmap(swigCPtr, this, nWidth, nHeight);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public Bitmap getSubBitmap(int left, int top, int nWidth, int nHeight) {
    long cPtr = BitmapModuleJNI.Bitmap_getSubBitmap(swigCPtr, this, left, top, nWidth, nHeight);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public Bitmap getPaddedBitmap(int left, int right) {
    long cPtr = BitmapModuleJNI.Bitmap_getPaddedBitmap(swigCPtr, this, left, right);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public Bitmap getRGBABitmap() {
    long cPtr = BitmapModuleJNI.Bitmap_getRGBABitmap(swigCPtr, this);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public static Bitmap createFromCompressed(BinaryData compressedImage) {
    long cPtr = BitmapModuleJNI.Bitmap_createFromCompressed(BinaryData.getCPtr(compressedImage), compressedImage);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public long swigGetRawPtr() {
    return BitmapModuleJNI.Bitmap_swigGetRawPtr(swigCPtr, this);
  }

}
