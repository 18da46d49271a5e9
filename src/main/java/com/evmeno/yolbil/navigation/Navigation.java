/*
 * Java proxy for the native navigation engine, built with a LocationSource and optionally a
 * Narrator. A CommandListener can also be attached through a setter. The setters, start, stop and
 * getState each forward to NavigationModuleJNI with this object's native pointer. delete frees the
 * native engine at most once, and only when Java owns it.
 */
package com.evmeno.yolbil.navigation;

import com.evmeno.yolbil.location.LocationSource;
import com.evmeno.yolbil.routing.NavigationResult;

public class Navigation {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public Navigation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Navigation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Zeroing the pointer makes repeated calls and finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NavigationModuleJNI.delete_Navigation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    NavigationModuleJNI.Navigation_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    NavigationModuleJNI.Navigation_change_ownership(this, swigCPtr, true);
  }
  
  public Navigation(LocationSource ls, Narrator nrt) {
    // getCPtr turns a null narrator into pointer 0, and the director is connected right after the
    // native object is created.
    this(NavigationModuleJNI.new_Navigation__SWIG_0(LocationSource.getCPtr(ls), ls, Narrator.getCPtr(nrt), nrt), true);
    NavigationModuleJNI.Navigation_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  public Navigation(LocationSource ls) {
    this(NavigationModuleJNI.new_Navigation__SWIG_1(LocationSource.getCPtr(ls), ls), true);
    NavigationModuleJNI.Navigation_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  public void setLocationSource(LocationSource ls) {
    NavigationModuleJNI.Navigation_setLocationSource(swigCPtr, this, LocationSource.getCPtr(ls), ls);
  }
  
  public void setNarrator(Narrator nrt) {
    NavigationModuleJNI.Navigation_setNarrator(swigCPtr, this, Narrator.getCPtr(nrt), nrt);
  }
  
  public void setCommandListener(CommandListener cmdl) {
    NavigationModuleJNI.Navigation_setCommandListener(swigCPtr, this, CommandListener.getCPtr(cmdl), cmdl);
  }
  
  public void start(NavigationResult navigationResult) {
    NavigationModuleJNI.Navigation_start(swigCPtr, this, NavigationResult.getCPtr(navigationResult), navigationResult);
  }
  
  public void stop() {
    NavigationModuleJNI.Navigation_stop(swigCPtr, this);
  }
  
  public NavigationState getState() {
    long cPtr = NavigationModuleJNI.Navigation_getState(swigCPtr, this);
    // Each call wraps the returned pointer in a new NavigationState with the ownership flag set; a
    // 0 pointer gives null.
    return (cPtr == 0) ? null : new NavigationState(cPtr, true);
  }
  
  public long swigGetRawPtr() {
    return NavigationModuleJNI.Navigation_swigGetRawPtr(swigCPtr, this);
  }
  
}
