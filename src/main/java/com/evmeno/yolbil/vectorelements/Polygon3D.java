/*
 * Wraps a native polygon element that also carries a height. Every operation is forwarded to
 * static native calls in Polygon3DModuleJNI, together with the stored native address and the Java
 * object. The address lives in swigCPtr: the (long, boolean) constructor stores it, and delete
 * releases it when owned and sets it to zero; finalize calls delete when the wrapper is collected.
 * The public constructors build the native object from a geometry, or from outer points with or
 * without holes, plus a style and a height, and then pass the new address on with ownership set.
 */
package com.evmeno.yolbil.vectorelements;

import com.evmeno.yolbil.core.MapPosVector;
import com.evmeno.yolbil.core.MapPosVectorVector;
import com.evmeno.yolbil.geometry.PolygonGeometry;
import com.evmeno.yolbil.styles.Polygon3DStyle;
import com.evmeno.yolbil.utils.Log;

public class Polygon3D extends VectorElement {
  /**
   * Native address of the wrapped element; zero after delete, and every forwarding method sends it
   * as is.
   */
  private transient long swigCPtr;
  
  public Polygon3D(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Polygon3D obj) {
    // Null maps to zero, which is how a null argument reaches the native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The owning flag is cleared before the native free, so a repeated or concurrent delete
      // cannot free the same object twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Polygon3DModuleJNI.delete_Polygon3D(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Base class cleanup always runs, whether or not this wrapper owned the native object.
    super.delete();
  }
  
  public static Polygon3D swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // An existing Java object behind the native element is returned directly rather than wrapped
    // again.
    Object director = Polygon3DModuleJNI.Polygon3D_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (Polygon3D)director;
    }
    String name = Polygon3DModuleJNI.Polygon3D_swigGetClassName(cPtr, null);
    try {
      // The native class name selects a class in this package by name, constructed reflectively
      // with the (long, boolean) signature.
      Class clazz = Class.forName("com.evmeno.yolbil.vectorelements."+name);
      Class[] types = { long.class, boolean.class };
      java.lang.reflect.Constructor constructor = clazz.getDeclaredConstructor(types);
      Object[] values = { cPtr, cMemoryOwn };
      return (Polygon3D)constructor.newInstance(values);
    } catch (Exception e) {
      // Unknown names, missing constructors and failed casts all end here: logged, then null.
      Log.error("Yolbil Mobile SDK: Could not instantiate class: "+name+" error: "+e.getMessage());
      return null;
    }
  }
  
  public Polygon3D(PolygonGeometry geometry, Polygon3DStyle style, float height) {
    // Height is passed straight through with the geometry and style; the resulting native element
    // is owned by this wrapper.
    this(Polygon3DModuleJNI.new_Polygon3D__SWIG_0(PolygonGeometry.getCPtr(geometry), geometry, Polygon3DStyle.getCPtr(style), style, height), true);
  }
  
  public Polygon3D(MapPosVector poses, Polygon3DStyle style, float height) {
    this(Polygon3DModuleJNI.new_Polygon3D__SWIG_1(MapPosVector.getCPtr(poses), poses, Polygon3DStyle.getCPtr(style), style, height), true);
  }
  
  public Polygon3D(MapPosVector poses, MapPosVectorVector holes, Polygon3DStyle style, float height) {
    this(Polygon3DModuleJNI.new_Polygon3D__SWIG_2(MapPosVector.getCPtr(poses), poses, MapPosVectorVector.getCPtr(holes), holes, Polygon3DStyle.getCPtr(style), style, height), true);
  }
  
  public PolygonGeometry getGeometry() {
    long cPtr = Polygon3DModuleJNI.Polygon3D_getGeometry(swigCPtr, this);
    // Zero means no geometry; otherwise the returned wrapper owns its reference.
    return (cPtr == 0) ? null : PolygonGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public void setGeometry(PolygonGeometry geometry, float lineWidth) {
    Polygon3DModuleJNI.Polygon3D_setGeometry__SWIG_0(swigCPtr, this, PolygonGeometry.getCPtr(geometry), geometry, lineWidth);
  }
  
  public void setGeometry(PolygonGeometry geometry) {
    Polygon3DModuleJNI.Polygon3D_setGeometry__SWIG_1(swigCPtr, this, PolygonGeometry.getCPtr(geometry), geometry);
  }
  
  public MapPosVector getPoses() {
    // No zero check; a new owning MapPosVector is created on each call.
    return new MapPosVector(Polygon3DModuleJNI.Polygon3D_getPoses(swigCPtr, this), true);
  }
  
  public void setPoses(MapPosVector poses, float height) {
    // This overload sets the points and the height in one native call; the one below sets only the
    // points.
    Polygon3DModuleJNI.Polygon3D_setPoses__SWIG_0(swigCPtr, this, MapPosVector.getCPtr(poses), poses, height);
  }
  
  public void setPoses(MapPosVector poses) {
    Polygon3DModuleJNI.Polygon3D_setPoses__SWIG_1(swigCPtr, this, MapPosVector.getCPtr(poses), poses);
  }
  
  public MapPosVectorVector getHoles() {
    return new MapPosVectorVector(Polygon3DModuleJNI.Polygon3D_getHoles(swigCPtr, this), true);
  }
  
  public void setHoles(MapPosVectorVector holes) {
    Polygon3DModuleJNI.Polygon3D_setHoles(swigCPtr, this, MapPosVectorVector.getCPtr(holes), holes);
  }
  
  public float getHeight() {
    // Reads the height held by the native element, so it reflects any earlier setHeight or
    // height-taking setPoses call.
    return Polygon3DModuleJNI.Polygon3D_getHeight(swigCPtr, this);
  }
  
  public void setHeight(float height) {
    Polygon3DModuleJNI.Polygon3D_setHeight(swigCPtr, this, height);
  }
  
  public Polygon3DStyle getStyle() {
    long cPtr = Polygon3DModuleJNI.Polygon3D_getStyle(swigCPtr, this);
    // Zero means no style; otherwise a polymorphic, owning style wrapper is returned.
    return (cPtr == 0) ? null : Polygon3DStyle.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public void setStyle(Polygon3DStyle style) {
    Polygon3DModuleJNI.Polygon3D_setStyle(swigCPtr, this, Polygon3DStyle.getCPtr(style), style);
  }
  
  public long swigGetRawPtr() {
    return Polygon3DModuleJNI.Polygon3D_swigGetRawPtr(swigCPtr, this);
  }
  
  public String swigGetClassName() {
    return Polygon3DModuleJNI.Polygon3D_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return Polygon3DModuleJNI.Polygon3D_swigGetDirectorObject(swigCPtr, this);
  }
  
}
