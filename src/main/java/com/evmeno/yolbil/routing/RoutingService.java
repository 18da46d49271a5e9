/*
 * Wraps a native routing object behind a raw pointer and forwards profile, route matching and
 * route calculation calls to it. An ownership flag decides whether delete frees the native object,
 * and delete always clears the pointer afterwards. A Java subclass built through the protected
 * constructor is connected to the native side. swigCreatePolymorphicInstance maps a native pointer
 * back to the matching Java wrapper.
 */
package com.evmeno.yolbil.routing;

import com.evmeno.yolbil.utils.Log;

public class RoutingService {
  private transient long swigCPtr;
  /**
   * Shared with subclasses, whose delete clears it before calling super.delete, so the native
   * object is freed at most once.
   */
  protected transient boolean swigCMemOwn;

  public RoutingService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RoutingService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Idempotent: the flag is cleared before the native delete, and a second call sees a zero
   * pointer and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RoutingServiceModuleJNI.delete_RoutingService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clearing ownership first means delete only forgets the pointer and leaves the native object
   * alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    RoutingServiceModuleJNI.RoutingService_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    RoutingServiceModuleJNI.RoutingService_change_ownership(this, swigCPtr, true);
  }

  /**
   * Prefers the Java object already bound to the native one. Otherwise it looks up the class name
   * reported by native code in this package and calls that class's (long, boolean) constructor.
   * Any failure, including a missing class or a failed cast, is logged and gives null.
   */
  public static RoutingService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object fire_swig_override_obj = RoutingServiceModuleJNI.RoutingService_swigGetDirectorObject(cPtr, null);
    if (fire_swig_override_obj != null) {
      return (RoutingService)fire_swig_override_obj;
    }
    String swigClassName = RoutingServiceModuleJNI.RoutingService_swigGetClassName(cPtr, null);
    try {
      Class<?> swigClass = Class.forName("com.evmeno.yolbil.routing." + swigClassName);
      java.lang.reflect.Constructor<?> swigConstructor = swigClass.getDeclaredConstructor(new Class[] {long.class, boolean.class});
      return (RoutingService)swigConstructor.newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
      return null;
    }
  }

  public String getProfile() {
    return RoutingServiceModuleJNI.RoutingService_getProfile(swigCPtr, this);
  }

  public void setProfile(String profile) {
    RoutingServiceModuleJNI.RoutingService_setProfile(swigCPtr, this, profile);
  }

  public RouteMatchingResult matchRoute(RouteMatchingRequest request) throws java.io.IOException {
    long cPtr = RoutingServiceModuleJNI.RoutingService_matchRoute(swigCPtr, this, RouteMatchingRequest.getCPtr(request), request);
    // A zero pointer becomes null; otherwise the wrapper is created with ownership of the native
    // result.
    return (cPtr == 0) ? null : new RouteMatchingResult(cPtr, true);
  }

  public RoutingResult calculateRoute(RoutingRequest request) throws java.io.IOException {
    long cPtr = RoutingServiceModuleJNI.RoutingService_calculateRoute(swigCPtr, this, RoutingRequest.getCPtr(request), request);
    return (cPtr == 0) ? null : new RoutingResult(cPtr, true);
  }

  protected RoutingService() {
    // Creates an owned native object, then connects it to this Java object so native code can
    // reach overrides in a subclass.
    this(RoutingServiceModuleJNI.new_RoutingService(), true);
    RoutingServiceModuleJNI.RoutingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public long swigGetRawPtr() {
    return RoutingServiceModuleJNI.RoutingService_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return RoutingServiceModuleJNI.RoutingService_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return RoutingServiceModuleJNI.RoutingService_swigGetDirectorObject(swigCPtr, this);
  }

}
