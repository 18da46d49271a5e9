/*
 * Wraps a native online routing service, built from a service URL, as a RoutingService that
 * forwards calls through JNI by swigCPtr. Besides route matching and calculation, it returns
 * navigation results as a vector. The URL constructor connects this object as a director so native
 * code can reach Java overrides. The profile and routing methods compare getClass() with this
 * class to pick the virtual or explicit native entry. Native results pass into Java wrappers that
 * own them.
 */
package com.evmeno.yolbil.routing;

import com.evmeno.yolbil.utils.Log;

import java.io.IOException;

// / <summary>
// / Yolbil routing service that requests for route from Yolbil server endpoint.
// / </summary>
public class YolbilOnlineRoutingService extends RoutingService {
  /**
   * Native address of this service, kept alongside the base class's copy; delete() sets it to 0.
   */
  private transient long swigCPtr;

  public YolbilOnlineRoutingService(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(YolbilOnlineRoutingService obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Ownership is cleared before the native delete so a later call from finalize skips freeing;
    // the pointer is then zeroed and the base class releases its handle.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        YolbilOnlineRoutingServiceModuleJNI.delete_YolbilOnlineRoutingService(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  protected void swigDirectorDisconnect() {
    // With ownership cleared first, delete() only zeroes the pointer and leaves the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }

  @Override
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    YolbilOnlineRoutingServiceModuleJNI.YolbilOnlineRoutingService_change_ownership(this, swigCPtr, false);
  }

  @Override
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    YolbilOnlineRoutingServiceModuleJNI.YolbilOnlineRoutingService_change_ownership(this, swigCPtr, true);
  }

    /**
     * Returns null for address 0, or the existing Java director object if one is tied to the
     * address. Otherwise it reflectively builds the class the native side names in this package
     * through its (long, boolean) constructor. A failure inside the try is logged and gives null.
     */
    public static YolbilOnlineRoutingService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object object = YolbilOnlineRoutingServiceModuleJNI.YolbilOnlineRoutingService_swigGetDirectorObject(cPtr, null);
    if (object != null) {
      return (YolbilOnlineRoutingService)object;
    }
    String swigClassName = YolbilOnlineRoutingServiceModuleJNI.YolbilOnlineRoutingService_swigGetClassName(cPtr, null);
    try {
      Class<?> swigClass = Class.forName("com.evmeno.yolbil.routing." + swigClassName);
      java.lang.reflect.Constructor<?> constructor = swigClass.getDeclaredConstructor(new Class<?>[] {Long.TYPE, Boolean.TYPE});
      return (YolbilOnlineRoutingService) constructor.newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception ex) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
    }
    return null;
  }


    public YolbilOnlineRoutingService(String serviceURL) {
    // swigCPtr is set by this(...) before director_connect links the new native object to this
    // Java object.
    this(YolbilOnlineRoutingServiceModuleJNI.new_YolbilOnlineRoutingService(serviceURL), true);
    YolbilOnlineRoutingServiceModuleJNI.YolbilOnlineRoutingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }


    public String getProfile() {
    // A subclass goes through the explicit entry so a super call from its override runs native
    // code instead of re-entering the override.
    return (getClass() == YolbilOnlineRoutingService.class) ? YolbilOnlineRoutingServiceModuleJNI.YolbilOnlineRoutingService_getProfile(swigCPtr, this) : YolbilOnlineRoutingServiceModuleJNI.YolbilOnlineRoutingService_getProfileSwigExplicitYolbilOnlineRoutingService(swigCPtr, this);
  }


    public void setProfile(String profile) {
    if (getClass() == YolbilOnlineRoutingService.class) YolbilOnlineRoutingServiceModuleJNI.YolbilOnlineRoutingService_setProfile(swigCPtr, this, profile); else YolbilOnlineRoutingServiceModuleJNI.YolbilOnlineRoutingService_setProfileSwigExplicitYolbilOnlineRoutingService(swigCPtr, this, profile);
  }


    public RouteMatchingResult matchRoute(RouteMatchingRequest request) throws IOException {
    long cPtr = (getClass() == YolbilOnlineRoutingService.class) ? YolbilOnlineRoutingServiceModuleJNI.YolbilOnlineRoutingService_matchRoute(swigCPtr, this, RouteMatchingRequest.getCPtr(request), request) : YolbilOnlineRoutingServiceModuleJNI.YolbilOnlineRoutingService_matchRouteSwigExplicitYolbilOnlineRoutingService(swigCPtr, this, RouteMatchingRequest.getCPtr(request), request);
    // Address 0 gives null; otherwise the new wrapper owns the native result.
    return (cPtr == 0) ? null : new RouteMatchingResult(cPtr, true);
  }


    public RoutingResult calculateRoute(RoutingRequest request) throws IOException {
    long cPtr = (getClass() == YolbilOnlineRoutingService.class) ? YolbilOnlineRoutingServiceModuleJNI.YolbilOnlineRoutingService_calculateRoute(swigCPtr, this, RoutingRequest.getCPtr(request), request) : YolbilOnlineRoutingServiceModuleJNI.YolbilOnlineRoutingService_calculateRouteSwigExplicitYolbilOnlineRoutingService(swigCPtr, this, RoutingRequest.getCPtr(request), request);
    return (cPtr == 0) ? null : new RoutingResult(cPtr, true);
  }


  public NavigationResultVector calculateNavigation(RoutingRequest requestDetails) {
    // Uses a single native entry whatever the runtime class, and wraps the returned address in a
    // NavigationResultVector that owns it.
    return new NavigationResultVector(YolbilOnlineRoutingServiceModuleJNI.YolbilOnlineRoutingService_calculateNavigation(swigCPtr, this, RoutingRequest.getCPtr(requestDetails), requestDetails), true);
  }


    public long swigGetRawPtr() {
    return YolbilOnlineRoutingServiceModuleJNI.YolbilOnlineRoutingService_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return YolbilOnlineRoutingServiceModuleJNI.YolbilOnlineRoutingService_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return YolbilOnlineRoutingServiceModuleJNI.YolbilOnlineRoutingService_swigGetDirectorObject(swigCPtr, this);
  }

}
