/*
 * Wraps a native routing service built either from a config and a callback Variant or from a
 * projection, a feature collection and a config. It exposes the service's float routing parameters
 * by name. It keeps its own copy of the native pointer beside the one in RoutingService, and
 * delete clears both. Profile, matchRoute and calculateRoute pick their native entry by exact
 * runtime class, so a Java subclass that overrides them can call super and still reach this
 * class's native implementation.
 */
package com.evmeno.yolbil.routing;

import com.evmeno.yolbil.core.Variant;
import com.evmeno.yolbil.geometry.FeatureCollection;
import com.evmeno.yolbil.projections.Projection;
import com.evmeno.yolbil.utils.Log;

public class SGREOfflineRoutingService extends RoutingService {
  /**
   * Separate from the base class field of the same name; the constructor gives both the same
   * pointer.
   */
  private transient long swigCPtr;

  public SGREOfflineRoutingService(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SGREOfflineRoutingService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Order matters for an owned object. It is freed here through this class's delete entry, and the
   * shared flag is set false, so super.delete then only zeroes the base pointer without a second
   * native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SGREOfflineRoutingServiceModuleJNI.delete_SGREOfflineRoutingService(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped first, so the native object stays alive and only the pointers are
    // cleared.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_change_ownership(this, swigCPtr, true);
  }

  /**
   * Same lookup as in RoutingService. A class name that resolves to a type that is not an
   * SGREOfflineRoutingService fails the cast, is logged and gives null.
   */
  public static SGREOfflineRoutingService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object fire_swig_override_obj = SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_swigGetDirectorObject(cPtr, null);
    if (fire_swig_override_obj != null) {
      return (SGREOfflineRoutingService)fire_swig_override_obj;
    }
    String swigClassName = SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_swigGetClassName(cPtr, null);
    try {
      Class<?> swigClass = Class.forName("com.evmeno.yolbil.routing." + swigClassName);
      java.lang.reflect.Constructor<?> swigConstructor = swigClass.getDeclaredConstructor(new Class[] {long.class, boolean.class});
      return (SGREOfflineRoutingService)swigConstructor.newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
      return null;
    }
  }

  public SGREOfflineRoutingService(Variant config, Variant callback) throws java.io.IOException {
    // If the native constructor throws IOException, no wrapper is built and director_connect is
    // not reached.
    this(SGREOfflineRoutingServiceModuleJNI.new_SGREOfflineRoutingService__SWIG_0(Variant.getCPtr(config), config, Variant.getCPtr(callback), callback), true);
    SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public SGREOfflineRoutingService(Projection proj, FeatureCollection col, Variant config) throws java.io.IOException {
    // Same sequence as the other constructor: create an owned native object from the projection,
    // collection and config, then connect it to this Java object.
    this(SGREOfflineRoutingServiceModuleJNI.new_SGREOfflineRoutingService__SWIG_1(Projection.getCPtr(proj), proj, FeatureCollection.getCPtr(col), col, Variant.getCPtr(config), config), true);
    SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public float getRoutingParameter(String name) {
    return SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_getRoutingParameter(swigCPtr, this, name);
  }

  public void setRoutingParameter(String name, float value) {
    SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_setRoutingParameter(swigCPtr, this, name, value);
  }

  public String getProfile() {
    // A direct instance uses the ordinary native entry. For a Java subclass, the explicit entry
    // runs this class's own implementation, so super.getProfile from an override does not loop
    // back into it.
    return (getClass() == SGREOfflineRoutingService.class) ? SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_getProfile(swigCPtr, this) : SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_getProfileSwigExplicitSGREOfflineRoutingService(swigCPtr, this);
  }

  public void setProfile(String profile) {
    if (getClass() == SGREOfflineRoutingService.class) SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_setProfile(swigCPtr, this, profile); else SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_setProfileSwigExplicitSGREOfflineRoutingService(swigCPtr, this, profile);
  }

  public RouteMatchingResult matchRoute(RouteMatchingRequest request) throws java.io.IOException {
    // Same class test as getProfile. A zero result pointer becomes null; otherwise the returned
    // wrapper owns the native result.
    long cPtr = (getClass() == SGREOfflineRoutingService.class) ? SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_matchRoute(swigCPtr, this, RouteMatchingRequest.getCPtr(request), request) : SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_matchRouteSwigExplicitSGREOfflineRoutingService(swigCPtr, this, RouteMatchingRequest.getCPtr(request), request);
    return (cPtr == 0) ? null : new RouteMatchingResult(cPtr, true);
  }

  public RoutingResult calculateRoute(RoutingRequest request) throws java.io.IOException {
    long cPtr = (getClass() == SGREOfflineRoutingService.class) ? SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_calculateRoute(swigCPtr, this, RoutingRequest.getCPtr(request), request) : SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_calculateRouteSwigExplicitSGREOfflineRoutingService(swigCPtr, this, RoutingRequest.getCPtr(request), request);
    return (cPtr == 0) ? null : new RoutingResult(cPtr, true);
  }

  public long swigGetRawPtr() {
    return SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_swigGetDirectorObject(swigCPtr, this);
  }

}
