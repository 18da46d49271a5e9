/*
 * Wraps a native point element and forwards every getter and setter through PointModuleJNI using
 * the address it holds. A point is built from a PointGeometry or a MapPos plus a PointStyle, and
 * the new wrapper owns the native object. Geometry and position setters each come in two
 * overloads, one of which also passes an animationDuration. Returned geometries and styles are
 * rebuilt by their polymorphic factories, and delete frees the native point at most once before
 * calling VectorElement's delete.
 */
package com.evmeno.yolbil.vectorelements;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.geometry.PointGeometry;
import com.evmeno.yolbil.styles.PointStyle;
import com.evmeno.yolbil.utils.Log;

public class Point extends VectorElement {
  /**
   * Native address of the point; 0 after delete.
   */
  private transient long swigCPtr;

  public Point(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Point obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native delete, so a later call from finalize or a second
      // delete does not free it again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointModuleJNI.delete_Point(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs unconditionally so VectorElement can clear its own handle.
    super.delete();
  }

  public static Point swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A native point already tied to a Java object returns that object.
    Object target = PointModuleJNI.Point_swigGetDirectorObject(cPtr, null);
    if (target != null) {
      return (Point) target;
    }
    String className = PointModuleJNI.Point_swigGetClassName(cPtr, null);
    try {
      // Otherwise the native class name names the wrapper, e.g. Point loads
      // com.evmeno.yolbil.vectorelements.Point, built with its (long, boolean) constructor.
      Class<?> clazz = Class.forName("com.evmeno.yolbil.vectorelements." + className);
      Class<?>[] constructorSignature = { Long.TYPE, Boolean.TYPE };
      Object[] constructorArguments = { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
      return (Point) clazz.getDeclaredConstructor(constructorSignature).newInstance(constructorArguments);
    }
    catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate " + "class: " + className + " error: " + e.getMessage());
      return null;
    }
  }


  public Point(PointGeometry geometry, PointStyle style) {
    // Passing both the address and the object keeps each argument reachable during the native
    // call; true gives this wrapper ownership of the new point.
    this(PointModuleJNI.new_Point__SWIG_0(PointGeometry.getCPtr(geometry), geometry, PointStyle.getCPtr(style), style), true);
  }

  public Point(MapPos pos, PointStyle style) {
    this(PointModuleJNI.new_Point__SWIG_1(MapPos.getCPtr(pos), pos, PointStyle.getCPtr(style), style), true);
  }

  public PointGeometry getGeometry() {
    long cPtr = PointModuleJNI.Point_getGeometry(swigCPtr, this);
    // Address 0 means no geometry; otherwise the wrapper owns its handle and may be a
    // PointGeometry subclass.
    return (cPtr == 0) ? null : PointGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setGeometry(PointGeometry geometry, float animationDuration) {
    // Same as the one-argument overload except that animationDuration is forwarded to the native
    // setter.
    PointModuleJNI.Point_setGeometry__SWIG_0(swigCPtr, this, PointGeometry.getCPtr(geometry), geometry, animationDuration);
  }

  public void setGeometry(PointGeometry geometry) {
    PointModuleJNI.Point_setGeometry__SWIG_1(swigCPtr, this, PointGeometry.getCPtr(geometry), geometry);
  }

  public MapPos getPos() {
    // Always returns a new MapPos owning the returned native position, with no zero check.
    return new MapPos(PointModuleJNI.Point_getPos(swigCPtr, this), true);
  }

  public void setPos(MapPos pos, float animationDuration) {
    PointModuleJNI.Point_setPos__SWIG_0(swigCPtr, this, MapPos.getCPtr(pos), pos, animationDuration);
  }

  public void setPos(MapPos pos) {
    PointModuleJNI.Point_setPos__SWIG_1(swigCPtr, this, MapPos.getCPtr(pos), pos);
  }

  public PointStyle getStyle() {
    long cPtr = PointModuleJNI.Point_getStyle(swigCPtr, this);
    // Address 0 yields null; otherwise the style wrapper owns its handle.
    return (cPtr == 0) ? null : PointStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setStyle(PointStyle style) {
    PointModuleJNI.Point_setStyle(swigCPtr, this, PointStyle.getCPtr(style), style);
  }

  public long swigGetRawPtr() {
    return PointModuleJNI.Point_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return PointModuleJNI.Point_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PointModuleJNI.Point_swigGetDirectorObject(swigCPtr, this);
  }


}
