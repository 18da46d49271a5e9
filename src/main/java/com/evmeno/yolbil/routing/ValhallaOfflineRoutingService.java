/*
 * Wraps a native offline routing service created from a configuration string, and reads or writes
 * its configuration parameters by name as Variant values. It follows the same pointer and
 * ownership scheme as SGREOfflineRoutingService. Its own pointer copy sits beside
 * RoutingService's, and delete frees through this class's native entry before letting the base
 * clear its pointer. Overridable calls choose the plain or explicit native entry by exact runtime
 * class, so Java subclasses can extend it.
 */
package com.evmeno.yolbil.routing;

import com.evmeno.yolbil.core.Variant;
import com.evmeno.yolbil.utils.Log;

public class ValhallaOfflineRoutingService extends RoutingService {
  /**
   * Holds the same pointer as the base class field; getCPtr and each native call in this class
   * read this copy.
   */
  private transient long swigCPtr;

  public ValhallaOfflineRoutingService(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ValhallaOfflineRoutingService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * With ownership set, the native object is freed once here. The flag, shared with
   * RoutingService, is already false when super.delete runs, so the base only clears its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ValhallaOfflineRoutingServiceModuleJNI.delete_ValhallaOfflineRoutingService(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Ownership is dropped first, so the native object is left alive and only the pointers are
   * cleared.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_change_ownership(this, swigCPtr, true);
  }

  /**
   * Returns the Java object already bound to the native one if there is one; otherwise it reflects
   * on the native class name. Failures are logged and give null.
   */
  public static ValhallaOfflineRoutingService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object fire_swig_override_obj = ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_swigGetDirectorObject(cPtr, null);
    if (fire_swig_override_obj != null) {
      return (ValhallaOfflineRoutingService)fire_swig_override_obj;
    }
    String swigClassName = ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_swigGetClassName(cPtr, null);
    try {
      Class<?> swigClass = Class.forName("com.evmeno.yolbil.routing." + swigClassName);
      java.lang.reflect.Constructor<?> swigConstructor = swigClass.getDeclaredConstructor(new Class[] {long.class, boolean.class});
      return (ValhallaOfflineRoutingService)swigConstructor.newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
      return null;
    }
  }

  public ValhallaOfflineRoutingService(String configuration) throws java.io.IOException {
    // Creates an owned native service from the configuration string. An IOException from native
    // code stops construction before the director connection.
    this(ValhallaOfflineRoutingServiceModuleJNI.new_ValhallaOfflineRoutingService(configuration), true);
    ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public Variant getConfigurationParameter(String name) {
    // The returned Variant is created with ownership of its native value.
    return new Variant(ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_getConfigurationParameter(swigCPtr, this, name), true);
  }

  public void setConfigurationParameter(String name, Variant value) {
    ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_setConfigurationParameter(swigCPtr, this, name, Variant.getCPtr(value), value);
  }

  public String getProfile() {
    // Direct instances use the plain native entry. A subclass uses the explicit one, which runs
    // this class's implementation, so super.getProfile in an override does not dispatch back to
    // it.
    return (getClass() == ValhallaOfflineRoutingService.class) ? ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_getProfile(swigCPtr, this) : ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_getProfileSwigExplicitValhallaOfflineRoutingService(swigCPtr, this);
  }

  public void setProfile(String profile) {
    // Same runtime class test as getProfile, choosing between the plain and explicit native
    // setter.
    if (getClass() == ValhallaOfflineRoutingService.class) ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_setProfile(swigCPtr, this, profile); else ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_setProfileSwigExplicitValhallaOfflineRoutingService(swigCPtr, this, profile);
  }

  public RouteMatchingResult matchRoute(RouteMatchingRequest request) throws java.io.IOException {
    long cPtr = (getClass() == ValhallaOfflineRoutingService.class) ? ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_matchRoute(swigCPtr, this, RouteMatchingRequest.getCPtr(request), request) : ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_matchRouteSwigExplicitValhallaOfflineRoutingService(swigCPtr, this, RouteMatchingRequest.getCPtr(request), request);
    return (cPtr == 0) ? null : new RouteMatchingResult(cPtr, true);
  }

  public RoutingResult calculateRoute(RoutingRequest request) throws java.io.IOException {
    // A zero pointer from native code yields null; otherwise the RoutingResult owns it.
    long cPtr = (getClass() == ValhallaOfflineRoutingService.class) ? ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_calculateRoute(swigCPtr, this, RoutingRequest.getCPtr(request), request) : ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_calculateRouteSwigExplicitValhallaOfflineRoutingService(swigCPtr, this, RoutingRequest.getCPtr(request), request);
    return (cPtr == 0) ? null : new RoutingResult(cPtr, true);
  }

  public long swigGetRawPtr() {
    return ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_swigGetDirectorObject(swigCPtr, this);
  }

}
