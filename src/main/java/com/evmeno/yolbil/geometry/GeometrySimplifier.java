/*
 * Wraps a native geometry simplifier through a raw pointer. This class has only the (long,
 * boolean) constructor, so every instance wraps an existing pointer. swigCreatePolymorphicInstance
 * returns the attached Java object when there is one; otherwise it builds the class the native
 * side names. delete frees the native object only when this wrapper owns it, and equality follows
 * the native raw pointer.
 */
package com.evmeno.yolbil.geometry;

import com.evmeno.yolbil.utils.Log;

public class GeometrySimplifier {
  private transient long swigCPtr;
  /**
   * True when delete must free the native object.
   */
  protected transient boolean swigCMemOwn;
  
  public GeometrySimplifier(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GeometrySimplifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so concurrent delete calls, or finalize racing an explicit delete, cannot both
   * reach the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometrySimplifierModuleJNI.delete_GeometrySimplifier(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static GeometrySimplifier swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // Passes null as the wrapper because only the raw pointer is known here.
    Object director = GeometrySimplifierModuleJNI.GeometrySimplifier_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (GeometrySimplifier)director;
    }

    String className = GeometrySimplifierModuleJNI.GeometrySimplifier_swigGetClassName(cPtr, null);
    Class<?> cls = null;
    Object obj = null;
    Exception ex = null;
    try {
      // The class name from the native side is resolved within com.evmeno.yolbil.geometry; that
      // class needs a (long, boolean) constructor, or the call falls through to the error log.
      cls = Class.forName("com.evmeno.yolbil.geometry." + className);
      java.lang.reflect.Constructor<?> ctor = cls.getDeclaredConstructor(new Class[] {long.class, boolean.class});
      obj = ctor.newInstance(new Object[] {cPtr, cMemoryOwn});
    }
    catch (Exception error) {
      ex = error;
    }
    if (obj != null) {
      return (GeometrySimplifier)obj;
    }
    // Returns null after logging, so callers must handle a null result.
    Log.error("Yolbil Mobile SDK: Could not instantiate class: " + className + " error: " + ex.getMessage());
    return null;
  }

  public boolean equals(Object obj) {
    if (!(obj instanceof GeometrySimplifier)) {
      return false;
    }
    GeometrySimplifier objCast = (GeometrySimplifier)obj;
    // Compares native raw pointers, not Java wrapper identity.
    return objCast.swigGetRawPtr() == swigGetRawPtr();
  }

  public int hashCode() {
    return (int)swigGetRawPtr();
  }

  public long swigGetRawPtr() {
    return GeometrySimplifierModuleJNI.GeometrySimplifier_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return GeometrySimplifierModuleJNI.GeometrySimplifier_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return GeometrySimplifierModuleJNI.GeometrySimplifier_swigGetDirectorObject(swigCPtr, this);
  }

}
