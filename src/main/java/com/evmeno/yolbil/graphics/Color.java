/*
 * Wraps a native color through a pointer, created empty, from four channel shorts or from one
 * packed ARGB int, and reads channels, the packed form and a string through ColorModuleJNI. Unlike
 * Bitmap and ViewState, equals and hashCode delegate to the native equalsInternal and
 * hashCodeInternal instead of comparing addresses.
 */
package com.evmeno.yolbil.graphics;

public class Color {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Color(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Color obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so a repeat delete() or a later finalize()
        // does nothing.
        swigCMemOwn = false;
        ColorModuleJNI.delete_Color(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof Color)
      return equalsInternal((Color) obj);
    else
      return false;
  }

  public int hashCode() {
    return hashCodeInternal();
  }

  public Color() {
    this(ColorModuleJNI.new_Color__SWIG_0(), true);
  }

  public Color(short r, short g, short b, short a) {
    this(ColorModuleJNI.new_Color__SWIG_1(r, g, b, a), true);
  }

  public Color(int argb) {
    this(ColorModuleJNI.new_Color__SWIG_2(argb), true);
  }

  private boolean equalsInternal(Color other) {
    // Color.getCPtr yields zero when other is null, and the Java object is passed too so it stays
    // reachable during the call.
    return ColorModuleJNI.Color_equalsInternal(swigCPtr, this, Color.getCPtr(other), other);
  }

  public short getR() {
    return ColorModuleJNI.Color_getR(swigCPtr, this);
  }

  public short getG() {
    return ColorModuleJNI.Color_getG(swigCPtr, this);
  }

  public short getB() {
    return ColorModuleJNI.Color_getB(swigCPtr, this);
  }

  public short getA() {
    return ColorModuleJNI.Color_getA(swigCPtr, this);
  }

  public int getARGB() {
    return ColorModuleJNI.Color_getARGB(swigCPtr, this);
  }

  private int hashCodeInternal() {
    return ColorModuleJNI.Color_hashCodeInternal(swigCPtr, this);
  }

  public String toString() {
    return ColorModuleJNI.Color_toString(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return ColorModuleJNI.Color_swigGetRawPtr(swigCPtr, this);
  }

}
