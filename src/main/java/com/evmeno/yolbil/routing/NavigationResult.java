/*
 * Wraps a native navigation result that extends the routing result wrapper, and keeps its own copy
 * of the native address beside the parent's. Six constructors build the native object from route
 * points, instructions, the producing service and the request, with optional total time and
 * distance, and the wrapper owns the result. The three getters return the route points as text in
 * different formats straight from native code. swigCreatePolymorphicInstance turns a bare native
 * address, such as one read from NavigationResultVector, into the most specific Java wrapper it
 * can find.
 */
package com.evmeno.yolbil.routing;

import com.evmeno.yolbil.core.MapPosVector;
import com.evmeno.yolbil.projections.Projection;
import com.evmeno.yolbil.utils.Log;

public class NavigationResult extends RoutingResult {
  /**
   * Shadows the parent's pointer field; delete() zeroes this copy and then calls the parent's
   * delete().
   */
  private transient long swigCPtr;
  
  public NavigationResult(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(NavigationResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Clears the inherited swigCMemOwn flag before the native delete, so a repeated call skips the
   * free, then always calls super.delete() with the flag already false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NavigationResultModuleJNI.delete_NavigationResult(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns null for address 0. If the native object already has a Java director object, that same
   * instance is returned and cMemoryOwn is ignored.
   */
  public static NavigationResult swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    NavigationResult result = null;
    {
       java.lang.Object director = NavigationResultModuleJNI.NavigationResult_swigGetDirectorObject(cPtr, null);
       if (director != null)
       {
          result = (NavigationResult)director;
       }
       else
       {
        // The native class name is resolved inside com.evmeno.yolbil.routing. The class must
        // declare a (long, boolean) constructor, or the reflective call fails and null is
        // returned.
        String className = NavigationResultModuleJNI.NavigationResult_swigGetClassName(cPtr, null);
        try {
          // For example, a name of "NavigationResult" resolves to
          // com.evmeno.yolbil.routing.NavigationResult.
          Class<?> clazz = Class.forName("com.evmeno.yolbil.routing." + className);
          Class<?>[] paramTypes = new Class<?>[] { Long.TYPE, Boolean.TYPE };
          Object[] object = new Object[] { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
          // A resolved class that is not a NavigationResult fails this cast, which the catch below
          // also handles by logging and returning null.
          result = (NavigationResult)clazz.getDeclaredConstructor(paramTypes).newInstance(object);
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
   * The overloads differ only in the service type, RoutingService or
   * ValhallaOfflineRoutingService, and in how many of totalTime and totalDistance are given. Each
   * maps to its own numbered native constructor, from __SWIG_0 (both values, generic service) to
   * __SWIG_5 (no values, Valhalla service).
   */
  public NavigationResult(Projection projection, MapPosVector points, RoutingInstructionVector instructions, RoutingService routingService, RoutingRequest request, double totalTime, double totalDistance) {
    this(NavigationResultModuleJNI.new_NavigationResult__SWIG_0(Projection.getCPtr(projection), projection, MapPosVector.getCPtr(points), points, RoutingInstructionVector.getCPtr(instructions), instructions, RoutingService.getCPtr(routingService), routingService, RoutingRequest.getCPtr(request), request, totalTime, totalDistance), true);
  }

  public NavigationResult(Projection projection, MapPosVector points, RoutingInstructionVector instructions, RoutingService routingService, RoutingRequest request, double totalTime) {
    this(NavigationResultModuleJNI.new_NavigationResult__SWIG_1(Projection.getCPtr(projection), projection, MapPosVector.getCPtr(points), points, RoutingInstructionVector.getCPtr(instructions), instructions, RoutingService.getCPtr(routingService), routingService, RoutingRequest.getCPtr(request), request, totalTime), true);
  }

  public NavigationResult(Projection projection, MapPosVector points, RoutingInstructionVector instructions, RoutingService routingService, RoutingRequest request) {
    this(NavigationResultModuleJNI.new_NavigationResult__SWIG_2(Projection.getCPtr(projection), projection, MapPosVector.getCPtr(points), points, RoutingInstructionVector.getCPtr(instructions), instructions, RoutingService.getCPtr(routingService), routingService, RoutingRequest.getCPtr(request), request), true);
  }

  public NavigationResult(Projection projection, MapPosVector points, RoutingInstructionVector instructions, ValhallaOfflineRoutingService routingService, RoutingRequest request, double totalTime, double totalDistance) {
    this(NavigationResultModuleJNI.new_NavigationResult__SWIG_3(Projection.getCPtr(projection), projection, MapPosVector.getCPtr(points), points, RoutingInstructionVector.getCPtr(instructions), instructions, ValhallaOfflineRoutingService.getCPtr(routingService), routingService, RoutingRequest.getCPtr(request), request, totalTime, totalDistance), true);
  }

  public NavigationResult(Projection projection, MapPosVector points, RoutingInstructionVector instructions, ValhallaOfflineRoutingService routingService, RoutingRequest request, double totalTime) {
    this(NavigationResultModuleJNI.new_NavigationResult__SWIG_4(Projection.getCPtr(projection), projection, MapPosVector.getCPtr(points), points, RoutingInstructionVector.getCPtr(instructions), instructions, ValhallaOfflineRoutingService.getCPtr(routingService), routingService, RoutingRequest.getCPtr(request), request, totalTime), true);
  }

  public NavigationResult(Projection projection, MapPosVector points, RoutingInstructionVector instructions, ValhallaOfflineRoutingService routingService, RoutingRequest request) {
    this(NavigationResultModuleJNI.new_NavigationResult__SWIG_5(Projection.getCPtr(projection), projection, MapPosVector.getCPtr(points), points, RoutingInstructionVector.getCPtr(instructions), instructions, ValhallaOfflineRoutingService.getCPtr(routingService), routingService, RoutingRequest.getCPtr(request), request), true);
  }

  public String getPointsGeoJSON() {
    return NavigationResultModuleJNI.NavigationResult_getPointsGeoJSON(swigCPtr, this);
  }

  public String getPointsEncodedPolyline() {
    return NavigationResultModuleJNI.NavigationResult_getPointsEncodedPolyline(swigCPtr, this);
  }

  public String getPointsLineString() {
    return NavigationResultModuleJNI.NavigationResult_getPointsLineString(swigCPtr, this);
  }
  /**
   * Asks native code for the address instead of returning swigCPtr directly.
   */
  public long swigGetRawPtr() {
  
    return NavigationResultModuleJNI.NavigationResult_swigGetRawPtr(swigCPtr, this);
  
  }
  public String swigGetClassName() {
  
    return NavigationResultModuleJNI.NavigationResult_swigGetClassName(swigCPtr, this);
  
  }
  /**
   * Returns the Java object attached to the native object as a director, or null when there is
   * none, which is the test swigCreatePolymorphicInstance relies on.
   */
  public Object swigGetDirectorObject() {
  
    return NavigationResultModuleJNI.NavigationResult_swigGetDirectorObject(swigCPtr, this);
  
  }


}
