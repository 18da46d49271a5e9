/*
 * Java proxy for a native navigation-event listener, holding the native pointer and whether Java
 * owns it. Subclasses override the on* callbacks. Native code reaches them through the
 * SwigDirector upcalls in CommandListenerModuleJNI once the no-argument constructor has connected
 * the director. delete frees the native object at most once. swigCreatePolymorphicInstance turns a
 * native pointer back into a Java object of the matching class.
 */
package com.evmeno.yolbil.navigation;

import com.evmeno.yolbil.routing.NavigationResult;
import com.evmeno.yolbil.utils.Log;

public class CommandListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public CommandListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(CommandListener obj) {
    // A null listener maps to pointer 0 for the native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees the native object only when owned, and zeroes the pointer so repeated calls and the
   * later finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CommandListenerModuleJNI.delete_CommandListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  /**
   * After this, delete only clears the pointer and leaves the native object alive.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CommandListenerModuleJNI.CommandListener_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CommandListenerModuleJNI.CommandListener_change_ownership(this, swigCPtr, true);
  }
  
  public static CommandListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    {
      CommandListener result=(CommandListener) CommandListenerModuleJNI.CommandListener_swigGetDirectorObject(cPtr,null);
      if(result!=null){
        return result;
      }
    }
    // Otherwise the native class name selects a class in this package, built through its (long,
    // boolean) constructor; any failure is logged and yields null.
    String sName = CommandListenerModuleJNI.CommandListener_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.evmeno.yolbil.navigation." + sName);
      Class<?>[] paramTypes = new Class[] {Long.TYPE, Boolean.TYPE};
      Object[] params = new Object[] {cPtr, Boolean.valueOf(cMemoryOwn)};
      return (CommandListener) cls.getDeclaredConstructor(paramTypes).newInstance(params);
    }
    catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + sName + " error: " + e.getMessage());
    }
    return null;
  }
  
  public boolean onCommandReady(NavigationCommand arg0) {
    // The exact base class calls the native method normally. A subclass calls the explicit base
    // implementation, so a subclass that calls super does not dispatch back into its own override.
    // Every callback below follows the same pattern.
    return (getClass() == CommandListener.class) ? CommandListenerModuleJNI.CommandListener_onCommandReady(swigCPtr, this, NavigationCommand.getCPtr(arg0), arg0) : CommandListenerModuleJNI.CommandListener_onCommandReadySwigExplicitCommandListener(swigCPtr, this, NavigationCommand.getCPtr(arg0), arg0);
  }
  
  public boolean onNavigationStarted() {
    return (getClass() == CommandListener.class) ? CommandListenerModuleJNI.CommandListener_onNavigationStarted(swigCPtr, this) : CommandListenerModuleJNI.CommandListener_onNavigationStartedSwigExplicitCommandListener(swigCPtr, this);
  }
  
  public boolean onNavigationWillRecalculate() {
    return (getClass() == CommandListener.class) ? CommandListenerModuleJNI.CommandListener_onNavigationWillRecalculate(swigCPtr, this) : CommandListenerModuleJNI.CommandListener_onNavigationWillRecalculateSwigExplicitCommandListener(swigCPtr, this);
  }
  
  public boolean onNavigationRecalculated(NavigationResult arg0) {
    return (getClass() == CommandListener.class) ? CommandListenerModuleJNI.CommandListener_onNavigationRecalculated(swigCPtr, this, NavigationResult.getCPtr(arg0), arg0) : CommandListenerModuleJNI.CommandListener_onNavigationRecalculatedSwigExplicitCommandListener(swigCPtr, this, NavigationResult.getCPtr(arg0), arg0);
  }
  
  public boolean onNavigationStopped() {
    return (getClass() == CommandListener.class) ? CommandListenerModuleJNI.CommandListener_onNavigationStopped(swigCPtr, this) : CommandListenerModuleJNI.CommandListener_onNavigationStoppedSwigExplicitCommandListener(swigCPtr, this);
  }
  
  public boolean onLocationChanged(NavigationCommand arg0) {
    return (getClass() == CommandListener.class) ? CommandListenerModuleJNI.CommandListener_onLocationChanged(swigCPtr, this, NavigationCommand.getCPtr(arg0), arg0) : CommandListenerModuleJNI.CommandListener_onLocationChangedSwigExplicitCommandListener(swigCPtr, this, NavigationCommand.getCPtr(arg0), arg0);
  }
  
  public long swigGetRawPtr() {
    return CommandListenerModuleJNI.CommandListener_swigGetRawPtr(swigCPtr, this);
  }
  
  public String swigGetClassName() {
    return CommandListenerModuleJNI.CommandListener_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return CommandListenerModuleJNI.CommandListener_swigGetDirectorObject(swigCPtr, this);
  }
  
  /**
   * Creates an owned native listener and connects the director so native events reach this
   * object's overrides.
   */
  public CommandListener() {
    this(CommandListenerModuleJNI.new_CommandListener(), true);
    CommandListenerModuleJNI.CommandListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
}
