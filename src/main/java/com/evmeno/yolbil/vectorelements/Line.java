/*
 * Wraps a native line element in a Java object that holds its address as a long and forwards every
 * getter and setter through LineModuleJNI. Constructors have the native side build the line from a
 * LineGeometry or a MapPosVector plus a LineStyle, and the wrapper then owns that native object.
 * Geometries and styles that come back are rebuilt by their own polymorphic factories, so
 * subclasses return as their concrete wrapper types. delete, reached directly or from finalize,
 * frees the native line at most once and then lets the superclass release its own handle.
 */
package com.evmeno.yolbil.vectorelements;

import com.evmeno.yolbil.core.MapPosVector;
import com.evmeno.yolbil.geometry.LineGeometry;
import com.evmeno.yolbil.styles.LineStyle;
import com.evmeno.yolbil.utils.Log;

public class Line extends VectorElement {
  /**
   * Native address of the wrapped line; it is reset to 0 by delete, after which every forwarding
   * method passes 0 to the native side.
   */
  private transient long swigCPtr;

  public Line(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, the address native calls receive when an optional wrapper argument is absent.
   */
  public static long getCPtr(Line obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native delete, so a second call, for example from finalize
      // after an explicit delete, cannot free the same line twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LineModuleJNI.delete_Line(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this level had nothing to free, so the superclass always clears its own
    // handle.
    super.delete();
  }

  /**
   * Builds the most specific Java wrapper for a native address, returning null for address 0.
   */
  public static Line swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A native object already backed by a Java object returns that existing instance instead of a
    // new wrapper.
    Object target = LineModuleJNI.Line_swigGetDirectorObject(cPtr, null);
    if (target != null) {
      return (Line) target;
    }
    // Otherwise the native class name selects the wrapper by reflection; a name of Line loads
    // com.evmeno.yolbil.vectorelements.Line and calls its (long, boolean) constructor.
    String className = LineModuleJNI.Line_swigGetClassName(cPtr, null);
    try {
      Class<?> clazz = Class.forName("com.evmeno.yolbil.vectorelements." + className);
      Class<?>[] constructorSignature = { Long.TYPE, Boolean.TYPE };
      Object[] constructorArguments = { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
      return (Line) clazz.getDeclaredConstructor(constructorSignature).newInstance(constructorArguments);
    }
    catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate " + "class: " + className + " error: " + e.getMessage());
      return null;
    }
  }


  public Line(LineGeometry geometry, LineStyle style) {
    // Each argument travels as both address and object, keeping the Java object reachable during
    // the native call; true makes this wrapper the owner of the new line.
    this(LineModuleJNI.new_Line__SWIG_0(LineGeometry.getCPtr(geometry), geometry, LineStyle.getCPtr(style), style), true);
  }

  public Line(MapPosVector poses, LineStyle style) {
    this(LineModuleJNI.new_Line__SWIG_1(MapPosVector.getCPtr(poses), poses, LineStyle.getCPtr(style), style), true);
  }

  public LineGeometry getGeometry() {
    long cPtr = LineModuleJNI.Line_getGeometry(swigCPtr, this);
    // Address 0 means no geometry; otherwise the returned wrapper owns its handle.
    return (cPtr == 0) ? null : LineGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setGeometry(LineGeometry geometry, float animationDuration) {
    // Differs from the one-argument overload only in forwarding animationDuration to the native
    // setter.
    LineModuleJNI.Line_setGeometry__SWIG_0(swigCPtr, this, LineGeometry.getCPtr(geometry), geometry, animationDuration);
  }

  public void setGeometry(LineGeometry geometry) {
    LineModuleJNI.Line_setGeometry__SWIG_1(swigCPtr, this, LineGeometry.getCPtr(geometry), geometry);
  }

  public MapPosVector getPoses() {
    // No zero check here: the result is always a new MapPosVector that owns the returned native
    // vector.
    return new MapPosVector(LineModuleJNI.Line_getPoses(swigCPtr, this), true);
  }

  public void setPoses(MapPosVector poses, float animationDuration) {
    LineModuleJNI.Line_setPoses__SWIG_0(swigCPtr, this, MapPosVector.getCPtr(poses), poses, animationDuration);
  }

  public void setPoses(MapPosVector poses) {
    LineModuleJNI.Line_setPoses__SWIG_1(swigCPtr, this, MapPosVector.getCPtr(poses), poses);
  }

  public LineStyle getStyle() {
    long cPtr = LineModuleJNI.Line_getStyle(swigCPtr, this);
    return (cPtr == 0) ? null : LineStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setStyle(LineStyle style) {
    LineModuleJNI.Line_setStyle(swigCPtr, this, LineStyle.getCPtr(style), style);
  }

  public long swigGetRawPtr() {
    return LineModuleJNI.Line_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return LineModuleJNI.Line_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LineModuleJNI.Line_swigGetDirectorObject(swigCPtr, this);
  }


}
