/*
 * Wraps a native offline routing service loaded from a ZIP package and lets Java subclasses
 * override its profile, route matching and route calculation. The constructor creates the native
 * service and then connects this object as its director, so native code can call back into Java
 * overrides. Each overridable method checks the runtime class: the exact class calls the ordinary
 * native entry point, while a subclass calls the explicit variant that runs this class's native
 * implementation. Ownership can be passed to or taken back from native code, and results come back
 * as owning wrappers or null.
 */
package com.evmeno.yolbil.routing;

import com.evmeno.yolbil.utils.Log;

import java.io.IOException;

public class OSRMOfflineRoutingService extends RoutingService {
  private transient long swigCPtr;
  
  public OSRMOfflineRoutingService(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(OSRMOfflineRoutingService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees the native object only when owned, zeroes this class's pointer, then calls
   * super.delete() with the flag already cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        OSRMOfflineRoutingServiceModuleJNI.delete_OSRMOfflineRoutingService(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @SuppressWarnings("deprecation")
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Clears the Java ownership flag and reports the release to native code; after this, delete()
   * resets the pointer without freeing.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    OSRMOfflineRoutingServiceModuleJNI.OSRMOfflineRoutingService_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    OSRMOfflineRoutingServiceModuleJNI.OSRMOfflineRoutingService_change_ownership(this, swigCPtr, true);
  }

  /**
   * Same lookup as in NavigationResult. Address 0 gives null and a director object is returned as
   * it is. Otherwise the native class name is loaded from the routing package through its (long,
   * boolean) constructor, and any failure is logged and gives null.
   */
  public static OSRMOfflineRoutingService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    OSRMOfflineRoutingService result = null;
    {
       java.lang.Object director = OSRMOfflineRoutingServiceModuleJNI.OSRMOfflineRoutingService_swigGetDirectorObject(cPtr, null);
       if (director != null)
       {
          result = (OSRMOfflineRoutingService)director;
       }
       else
       {
        String className = OSRMOfflineRoutingServiceModuleJNI.OSRMOfflineRoutingService_swigGetClassName(cPtr, null);
        try {
          Class<?> clazz = Class.forName("com.evmeno.yolbil.routing." + className);
          Class<?>[] paramTypes = new Class<?>[] { Long.TYPE, Boolean.TYPE };
          Object[] object = new Object[] { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
          result = (OSRMOfflineRoutingService)clazz.getDeclaredConstructor(paramTypes).newInstance(object);
        }
        catch(Exception e) {
          Log.error("Yolbil Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
          return null;
        }
      }
    }
    return result;
  }

  /**
   * If the native constructor throws IOException for the package path, director_connect never
   * runs. director_connect has to come after this(...), because only that call sets swigCPtr.
   */
  public OSRMOfflineRoutingService(String ZIPPackagePath) throws IOException {
    this(OSRMOfflineRoutingServiceModuleJNI.new_OSRMOfflineRoutingService(ZIPPackagePath), true);
    OSRMOfflineRoutingServiceModuleJNI.OSRMOfflineRoutingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public String getProfile() {
    // For a subclass, the explicit call lets an override reach the native behaviour through
    // super.getProfile() without being routed back into itself.
    if (getClass() == OSRMOfflineRoutingService.class) return OSRMOfflineRoutingServiceModuleJNI.OSRMOfflineRoutingService_getProfile(swigCPtr, this); else return OSRMOfflineRoutingServiceModuleJNI.OSRMOfflineRoutingService_getProfileSwigExplicitOSRMOfflineRoutingService(swigCPtr, this);
  }

  public void setProfile(String value) {
    if (getClass() == OSRMOfflineRoutingService.class) OSRMOfflineRoutingServiceModuleJNI.OSRMOfflineRoutingService_setProfile(swigCPtr, this, value); else OSRMOfflineRoutingServiceModuleJNI.OSRMOfflineRoutingService_setProfileSwigExplicitOSRMOfflineRoutingService(swigCPtr, this, value);
  }

  public RouteMatchingResult matchRoute(RouteMatchingRequest request) throws IOException {
    // A native result address of 0 becomes null; otherwise the caller gets a wrapper that owns the
    // result.
    long cPtr = (getClass() == OSRMOfflineRoutingService.class) ? OSRMOfflineRoutingServiceModuleJNI.OSRMOfflineRoutingService_matchRoute(swigCPtr, this, RouteMatchingRequest.getCPtr(request), request) : OSRMOfflineRoutingServiceModuleJNI.OSRMOfflineRoutingService_matchRouteSwigExplicitOSRMOfflineRoutingService(swigCPtr, this, RouteMatchingRequest.getCPtr(request), request);
    return (cPtr == 0) ? null : new RouteMatchingResult(cPtr, true);
  }

  public RoutingResult calculateRoute(RoutingRequest request) throws IOException {
    // A non-null result is wrapped as a plain owning RoutingResult and is not resolved to a more
    // specific class.
    long cPtr = (getClass() == OSRMOfflineRoutingService.class) ? OSRMOfflineRoutingServiceModuleJNI.OSRMOfflineRoutingService_calculateRoute(swigCPtr, this, RoutingRequest.getCPtr(request), request) : OSRMOfflineRoutingServiceModuleJNI.OSRMOfflineRoutingService_calculateRouteSwigExplicitOSRMOfflineRoutingService(swigCPtr, this, RoutingRequest.getCPtr(request), request);
    return (cPtr == 0) ? null : new RoutingResult(cPtr, true);
  }
  public long swigGetRawPtr() {
  
    return OSRMOfflineRoutingServiceModuleJNI.OSRMOfflineRoutingService_swigGetRawPtr(swigCPtr, this);
  
  }
  public String swigGetClassName() {
  
    return OSRMOfflineRoutingServiceModuleJNI.OSRMOfflineRoutingService_swigGetClassName(swigCPtr, this);
  
  }
  public Object swigGetDirectorObject() {
  
    return OSRMOfflineRoutingServiceModuleJNI.OSRMOfflineRoutingService_swigGetDirectorObject(swigCPtr, this);
  
  }


}
