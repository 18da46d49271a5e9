/*
 * Wraps a native object in a Java handle. The constructors create the object through
 * AccuracyModuleJNI and keep its address in swigCPtr, and each instance method passes that address
 * with this to a native call. delete frees the object once, and only if this handle owns it.
 * swigCreatePolymorphicInstance turns a bare address back into a Java object.
 */
package com.evmeno.yolbil.vectorelements.bluedot;

import com.evmeno.yolbil.styles.PolygonStyle;
import com.evmeno.yolbil.utils.Log;

public class Accuracy {
  /**
   * True while this handle must free the native object; delete clears it before freeing, so a
   * second call cannot free the object again.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native object, or 0 once delete has run; getCPtr exposes it, and it returns 0
   * for a null handle.
   */
  private transient long swigCPtr;

  public Accuracy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Accuracy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Garbage collection ends up in delete, so an owning handle that was never deleted still frees
   * its native object.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AccuracyModuleJNI.delete_Accuracy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Address 0 gives null. If a Java object is already bound to the native one, that object is
   * returned and cMemoryOwn is ignored. Otherwise the native class name picks the class: a name of
   * Accuracy loads com.evmeno.yolbil.vectorelements.bluedot.Accuracy, which is built through its
   * (long, boolean) constructor. Any failure is logged and gives null.
   */
  public static Accuracy swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object original = AccuracyModuleJNI.Accuracy_swigGetDirectorObject(cPtr, null);
    if (original != null) {
      return (Accuracy)original;
    }
    String name = AccuracyModuleJNI.Accuracy_swigGetClassName(cPtr, null);
    try {
      Class<?> clazz = Class.forName("com.evmeno.yolbil.vectorelements.bluedot." + name);
      java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(Long.TYPE, Boolean.TYPE);
      return (Accuracy)constructor.newInstance(cPtr, cMemoryOwn);
    } catch(Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public Accuracy(PolygonStyle style) {
    // Passes both the style's address and the style itself; the true flag makes the new handle the
    // owner of the native object.
    this(AccuracyModuleJNI.new_Accuracy__SWIG_0(PolygonStyle.getCPtr(style), style), true);
  }

  public Accuracy() {
    this(AccuracyModuleJNI.new_Accuracy__SWIG_1(), true);
  }

  public static PolygonStyle getDefaultStyle() {
    long cPtr = AccuracyModuleJNI.Accuracy_getDefaultStyle();
    if (cPtr == 0) {
      return null;
    } else {
      // A nonzero address is wrapped as an owning handle, so the returned style frees its native
      // side when deleted.
      return PolygonStyle.swigCreatePolymorphicInstance(cPtr, true);
    }
  }

  public long swigGetRawPtr() {
    return AccuracyModuleJNI.Accuracy_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return AccuracyModuleJNI.Accuracy_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return AccuracyModuleJNI.Accuracy_swigGetDirectorObject(swigCPtr, this);
  }

}
