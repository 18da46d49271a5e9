/*
 * A Java handle for a native location listener that applications can subclass. The no-argument
 * constructor creates an owned native listener and connects this object as its director, so native
 * updates come back through
 * LocationListenerModuleJNI.SwigDirector_LocationListener_onLocationChange into onLocationChange.
 * swigCPtr and swigCMemOwn are shared by every method. delete frees native memory only while the
 * object is owned, then zeroes the pointer, so later delete or finalize calls do nothing.
 * swigCreatePolymorphicInstance turns a raw pointer back into a Java object.
 */
package com.evmeno.yolbil.location;

import com.evmeno.yolbil.utils.Log;

/**
 * Abstract interface for Location events. Used for creating listeners.
 */
public class LocationListener {
  /**
   * Native address of the listener; 0 after delete.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object; when false, it only forgets the pointer.
   */
  protected transient boolean swigCMemOwn;

  public LocationListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LocationListener obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a finalizer thread and an explicit call cannot both reach the native
   * delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LocationListenerModuleJNI.delete_LocationListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so the following delete drops the pointer without freeing native
   * memory.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    LocationListenerModuleJNI.LocationListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    LocationListenerModuleJNI.LocationListener_change_ownership(this, swigCPtr, true);
  }

  public static LocationListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {

    if (cPtr == 0) {
        return null;
    }
    // When the native object belongs to a Java subclass, that existing object is returned, so its
    // overrides and fields are kept.
    LocationListener obj = (LocationListener)LocationListenerModuleJNI.LocationListener_swigGetDirectorObject(cPtr, null);
    if (obj != null) {
        return obj;
    }
    String swigClassName = LocationListenerModuleJNI.LocationListener_swigGetClassName(cPtr, null);
    try {
        // The native class name is resolved inside this package, and that class must declare a
        // (long, boolean) constructor. Any failure is logged and yields null.
        Class<?> swigClass = Class.forName("com.evmeno.yolbil.location." + swigClassName);
        Class<?>[] swigConstructorParamClasses = new Class<?>[] {long.class, boolean.class };
        Object[] swigConstructorParams = new Object[] { new Long(cPtr), new Boolean(cMemoryOwn) };
        return (LocationListener)swigClass.getDeclaredConstructor(swigConstructorParamClasses).newInstance(swigConstructorParams);
    } catch (Exception e) {
        Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
        return null;
    }
  }

  /**
    * Called when {@code Location}  is updated.
   */
  public void onLocationChange(Location location) {
    // The exact-class test decides the route. A plain LocationListener makes the normal native
    // call. A subclass makes the explicit call, which runs the base implementation, so a subclass
    // that calls super is not sent back into Java through the director.
    if (getClass() == LocationListener.class) LocationListenerModuleJNI.LocationListener_onLocationChange(swigCPtr, this, Location.getCPtr(location), location); else LocationListenerModuleJNI.LocationListener_onLocationChangeSwigExplicitLocationListener(swigCPtr, this, Location.getCPtr(location), location);
  }

  public long swigGetRawPtr() {
    return LocationListenerModuleJNI.LocationListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return LocationListenerModuleJNI.LocationListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LocationListenerModuleJNI.LocationListener_swigGetDirectorObject(swigCPtr, this);
  }

  public LocationListener() {
    // The native object is created and owned first, and then connected with weak_global set to
    // true.
    this(LocationListenerModuleJNI.new_LocationListener(), true);
    LocationListenerModuleJNI.LocationListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
