/*
 * A Java handle for a native location source that keeps listeners and the last known location.
 * Subclasses do the actual tracking and push each fix in through updateLocation. The no-argument
 * constructor creates an owned native source and connects this object as its director. swigCPtr
 * and swigCMemOwn follow the same lifecycle as in LocationListener: delete frees memory only when
 * owned, and zeroing the pointer makes repeated calls harmless. Listener and location objects are
 * passed to native code as a pointer together with their wrapper.
 */
package com.evmeno.yolbil.location;

import com.evmeno.yolbil.utils.Log;

/**
 * Abstract class for providing {@code Location}  service. The class tracks the device location and passes the current location to listeners.
 * Tracking mechanism is implemented in subclasses.
 */
public class LocationSource {
  /**
   * Native address of the source; 0 after delete.
   */
  private transient long swigCPtr;
  /**
   * Whether delete frees the native object.
   */
  protected transient boolean swigCMemOwn;

  public LocationSource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  public static long getCPtr(LocationSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that the finalizer and an explicit call cannot both free the native object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LocationSourceModuleJNI.delete_LocationSource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops ownership before delete, so only the pointer is cleared.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    LocationSourceModuleJNI.LocationSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    LocationSourceModuleJNI.LocationSource_change_ownership(this, swigCPtr, true);
  }

  public static LocationSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {

    if (cPtr == 0) {
        return null;
    }
    // Reuses the existing Java subclass object bound to this native source when there is one.
    LocationSource obj = (LocationSource)LocationSourceModuleJNI.LocationSource_swigGetDirectorObject(cPtr, null);
    if (obj != null) {
        return obj;
    }
    String swigClassName = LocationSourceModuleJNI.LocationSource_swigGetClassName(cPtr, null);
    try {
        // Looks up the native class name in this package and calls its (long, boolean) constructor
        // by reflection. If this fails, the error is logged and null is returned.
        Class<?> swigClass = Class.forName("com.evmeno.yolbil.location." + swigClassName);
        Class<?>[] swigConstructorParamClasses = new Class<?>[] {long.class, boolean.class };
        Object[] swigConstructorParams = new Object[] { new Long(cPtr), new Boolean(cMemoryOwn) };
        return (LocationSource)swigClass.getDeclaredConstructor(swigConstructorParamClasses).newInstance(swigConstructorParams);
    } catch (Exception e) {
        Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
        return null;
    }
  }

  public LocationSource() {
    // Creates an owned native source, then registers this object as its director with weak_global
    // set to true.
    this(LocationSourceModuleJNI.new_LocationSource(), true);
    LocationSourceModuleJNI.LocationSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
    * Add {@code Location}  listener.
    * @param listener Instance of the listener to add.
   */
  public void addListener(LocationListener listener) {
    // A null listener is sent as pointer 0.
    LocationSourceModuleJNI.LocationSource_addListener(swigCPtr, this, LocationListener.getCPtr(listener), listener);
  }

  /**
    * Remove {@code Location}  listener.
    * @param listener Instance of the listener to be removed.
   */
  public void removeListener(LocationListener listener) {
    LocationSourceModuleJNI.LocationSource_removeListener(swigCPtr, this, LocationListener.getCPtr(listener), listener);
  }

  public Location getLastLocation() {
    // The pointer is wrapped without a zero check, and the new Location owns it, so it is freed
    // together with that wrapper.
    return new Location(LocationSourceModuleJNI.LocationSource_getLastLocation(swigCPtr, this), true);
  }

  public void updateLocation(Location location, boolean hybridUpdate) {
    // The two updateLocation overloads map to separate native symbols. This one also passes the
    // hybridUpdate flag.
    LocationSourceModuleJNI.LocationSource_updateLocation__SWIG_0(swigCPtr, this, Location.getCPtr(location), location, hybridUpdate);
  }

  public void updateLocation(Location location) {
    // Calls the native overload that takes no hybridUpdate argument.
    LocationSourceModuleJNI.LocationSource_updateLocation__SWIG_1(swigCPtr, this, Location.getCPtr(location), location);
  }

  public long swigGetRawPtr() {
    return LocationSourceModuleJNI.LocationSource_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return LocationSourceModuleJNI.LocationSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LocationSourceModuleJNI.LocationSource_swigGetDirectorObject(swigCPtr, this);
  }

}
