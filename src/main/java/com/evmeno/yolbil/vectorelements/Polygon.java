/*
 * Wraps a native polygon map element so Java code can build, read and change it. Every method
 * forwards to a static native call in PolygonModuleJNI, passing the stored native address together
 * with the Java object. The address lives in swigCPtr: the (long, boolean) constructor sets it,
 * and delete resets it to zero, with finalize also calling delete. The public constructors create
 * the native object first and then hand its address to that constructor with ownership set.
 * Getters that return objects wrap each returned address in a fresh wrapper.
 */
package com.evmeno.yolbil.vectorelements;

import com.evmeno.yolbil.core.MapPosVector;
import com.evmeno.yolbil.core.MapPosVectorVector;
import com.evmeno.yolbil.geometry.PolygonGeometry;
import com.evmeno.yolbil.styles.PolygonStyle;
import com.evmeno.yolbil.utils.Log;

public class Polygon extends VectorElement {
  /**
   * Native address of the wrapped polygon; zero once delete has run, and every forwarding method
   * passes it unchanged.
   */
  private transient long swigCPtr;
  
  public Polygon(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Polygon obj) {
    // A null wrapper maps to address zero, which is what a null argument sends to the native calls
    // below.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees the native object. The flag is cleared before the free, and
      // the method is synchronized, so a second delete from finalize or another thread cannot free
      // it twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PolygonModuleJNI.delete_Polygon(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs the base class cleanup even when this wrapper had nothing of its own to free.
    super.delete();
  }
  
  public static Polygon swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // When the native object is backed by a Java object, that object is returned as is instead of
    // a new wrapper.
    Object director = PolygonModuleJNI.Polygon_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (Polygon)director;
    }
    String name = PolygonModuleJNI.Polygon_swigGetClassName(cPtr, null);
    try {
      // Otherwise the native class name picks a same-named class in this package, built through
      // its (long, boolean) constructor; for example, a name of Polygon gives
      // com.evmeno.yolbil.vectorelements.Polygon.
      Class clazz = Class.forName("com.evmeno.yolbil.vectorelements."+name);
      Class[] types = { long.class, boolean.class };
      java.lang.reflect.Constructor constructor = clazz.getDeclaredConstructor(types);
      Object[] values = { cPtr, cMemoryOwn };
      return (Polygon)constructor.newInstance(values);
    } catch (Exception e) {
      // Any failure, including an unknown name or a class that is not a Polygon (the cast is
      // inside the try), is logged and turns into a null result.
      Log.error("Yolbil Mobile SDK: Could not instantiate class: "+name+" error: "+e.getMessage());
      return null;
    }
  }
  
  public Polygon(PolygonGeometry geometry, PolygonStyle style) {
    // The Java arguments are passed alongside their addresses so they stay reachable during the
    // native call; a null style or geometry sends address zero.
    this(PolygonModuleJNI.new_Polygon__SWIG_0(PolygonGeometry.getCPtr(geometry), geometry, PolygonStyle.getCPtr(style), style), true);
  }
  
  public Polygon(MapPosVector poses, PolygonStyle style) {
    this(PolygonModuleJNI.new_Polygon__SWIG_1(MapPosVector.getCPtr(poses), poses, PolygonStyle.getCPtr(style), style), true);
  }
  
  public Polygon(MapPosVector poses, MapPosVectorVector holes, PolygonStyle style) {
    this(PolygonModuleJNI.new_Polygon__SWIG_2(MapPosVector.getCPtr(poses), poses, MapPosVectorVector.getCPtr(holes), holes, PolygonStyle.getCPtr(style), style), true);
  }
  
  public PolygonGeometry getGeometry() {
    long cPtr = PolygonModuleJNI.Polygon_getGeometry(swigCPtr, this);
    // A zero address means no geometry; otherwise the wrapper owns its native reference.
    return (cPtr == 0) ? null : PolygonGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public void setGeometry(PolygonGeometry geometry, float lineWidth) {
    PolygonModuleJNI.Polygon_setGeometry__SWIG_0(swigCPtr, this, PolygonGeometry.getCPtr(geometry), geometry, lineWidth);
  }
  
  public void setGeometry(PolygonGeometry geometry) {
    PolygonModuleJNI.Polygon_setGeometry__SWIG_1(swigCPtr, this, PolygonGeometry.getCPtr(geometry), geometry);
  }
  
  public MapPosVector getPoses() {
    // Unlike getGeometry there is no zero check; each call builds a new MapPosVector that owns the
    // returned address.
    return new MapPosVector(PolygonModuleJNI.Polygon_getPoses(swigCPtr, this), true);
  }
  
  public void setPoses(MapPosVector poses) {
    PolygonModuleJNI.Polygon_setPoses(swigCPtr, this, MapPosVector.getCPtr(poses), poses);
  }
  
  public MapPosVectorVector getHoles() {
    // Like getPoses, each call returns a new owning wrapper rather than a shared one.
    return new MapPosVectorVector(PolygonModuleJNI.Polygon_getHoles(swigCPtr, this), true);
  }
  
  public void setHoles(MapPosVectorVector holes) {
    PolygonModuleJNI.Polygon_setHoles(swigCPtr, this, MapPosVectorVector.getCPtr(holes), holes);
  }
  
  public PolygonStyle getStyle() {
    long cPtr = PolygonModuleJNI.Polygon_getStyle(swigCPtr, this);
    return (cPtr == 0) ? null : PolygonStyle.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public void setStyle(PolygonStyle style) {
    PolygonModuleJNI.Polygon_setStyle(swigCPtr, this, PolygonStyle.getCPtr(style), style);
  }
  
  public long swigGetRawPtr() {
    return PolygonModuleJNI.Polygon_swigGetRawPtr(swigCPtr, this);
  }
  
  public String swigGetClassName() {
    return PolygonModuleJNI.Polygon_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return PolygonModuleJNI.Polygon_swigGetDirectorObject(swigCPtr, this);
  }
  
}
