/*
 * Wraps a native online Valhalla routing service, built from a service URL, as a RoutingService
 * whose calls forward through JNI to the native object by swigCPtr. The URL constructor connects
 * this Java object as a director, so native code can call Java overrides of profile access,
 * matchRoute and calculateRoute. Each of those methods compares getClass() with this exact class
 * to choose between the virtual and explicit native entries. Results come back as native addresses
 * wrapped in Java objects that own them, or null for address 0. Calls made after delete() pass a
 * zero address.
 */
package com.evmeno.yolbil.routing;

import com.evmeno.yolbil.utils.Log;

import java.io.IOException;

// / <summary>
// / Valhalla routing service that requests for route from Valhalla server endpoint.
// / </summary>
public class ValhallaOnlineRoutingService extends RoutingService {
  /**
   * Native address of this service, kept alongside the base class's copy and zeroed by delete(); 0
   * means released or never set.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native object; cMemoryOwn decides whether delete() frees it.
   */
  public ValhallaOnlineRoutingService(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ValhallaOnlineRoutingService obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Ownership is cleared before the native delete, so a second call, such as finalize after an
    // explicit delete, skips freeing. The pointer is then zeroed and the base class releases its
    // own handle.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ValhallaOnlineRoutingServiceModuleJNI.delete_ValhallaOnlineRoutingService(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete() only zero the pointer, leaving the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }

  @Override
  public void swigReleaseOwnership() {
    // Java stops freeing the native object and tells the native side it now controls the lifetime;
    // swigTakeOwnership below does the reverse.
    swigCMemOwn = false;
    ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_change_ownership(this, swigCPtr, false);
  }

  @Override
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_change_ownership(this, swigCPtr, true);
  }

    /**
     * Builds the Java wrapper for a native address. Address 0 gives null, and a native object
     * already tied to a Java director object returns that object. Otherwise the class the native
     * side names, e.g. ValhallaOnlineRoutingService, is loaded from this package and built through
     * its (long, boolean) constructor. Any failure inside the try, including a wrong-type cast, is
     * logged and gives null.
     */
    public static ValhallaOnlineRoutingService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object object = ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_swigGetDirectorObject(cPtr, null);
    if (object != null) {
      return (ValhallaOnlineRoutingService)object;
    }
    String swigClassName = ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_swigGetClassName(cPtr, null);
    try {
      Class<?> swigClass = Class.forName("com.evmeno.yolbil.routing." + swigClassName);
      java.lang.reflect.Constructor<?> constructor = swigClass.getDeclaredConstructor(new Class<?>[] {Long.TYPE, Boolean.TYPE});
      return (ValhallaOnlineRoutingService) constructor.newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception ex) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
    }
    return null;
  }


    public ValhallaOnlineRoutingService(String serviceURL) {
    // this(...) must run first so swigCPtr holds the new native address before director_connect
    // links it to this object with a weak global reference.
    this(ValhallaOnlineRoutingServiceModuleJNI.new_ValhallaOnlineRoutingService(serviceURL), true);
    ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }


    /**
   * Returns custom service endpoint url
   * <returns>  Custom service endpoint url </returns>
   *
   */

  public String getCustomServiceURL() {
    return ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_getCustomServiceURL(swigCPtr, this);
  }


    /**
   * Sets custom service endpoint url
   * <param name="customURL">  Custom service endpoint url </param>
   *
   */

  public void setCustomServiceURL(String customURL) {
    ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_setCustomServiceURL(swigCPtr, this, customURL);
  }


    public String getProfile() {
    // An exact-class call goes through the virtual native entry. A subclass uses the explicit one,
    // so super.getProfile() inside an override runs the native code instead of calling back into
    // that override.
    return (getClass() == ValhallaOnlineRoutingService.class) ? ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_getProfile(swigCPtr, this) : ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_getProfileSwigExplicitValhallaOnlineRoutingService(swigCPtr, this);
  }


    public void setProfile(String profile) {
    if (getClass() == ValhallaOnlineRoutingService.class) ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_setProfile(swigCPtr, this, profile); else ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_setProfileSwigExplicitValhallaOnlineRoutingService(swigCPtr, this, profile);
  }


    public RouteMatchingResult matchRoute(RouteMatchingRequest request) throws IOException {
    // The same exact-class test chooses the entry, and the request is passed as both its native
    // address and its wrapper.
    long cPtr = (getClass() == ValhallaOnlineRoutingService.class) ? ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_matchRoute(swigCPtr, this, RouteMatchingRequest.getCPtr(request), request) : ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_matchRouteSwigExplicitValhallaOnlineRoutingService(swigCPtr, this, RouteMatchingRequest.getCPtr(request), request);
    // Address 0 means no result and gives null; otherwise the new wrapper owns the native result
    // and frees it on delete.
    return (cPtr == 0) ? null : new RouteMatchingResult(cPtr, true);
  }


    public RoutingResult calculateRoute(RoutingRequest request) throws IOException {
    long cPtr = (getClass() == ValhallaOnlineRoutingService.class) ? ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_calculateRoute(swigCPtr, this, RoutingRequest.getCPtr(request), request) : ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_calculateRouteSwigExplicitValhallaOnlineRoutingService(swigCPtr, this, RoutingRequest.getCPtr(request), request);
    return (cPtr == 0) ? null : new RoutingResult(cPtr, true);
  }


    public long swigGetRawPtr() {
    return ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_swigGetDirectorObject(swigCPtr, this);
  }

}
