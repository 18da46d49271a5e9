/*
 * Java side of a voice narrator whose native object can call back into Java, so a subclass can
 * override the navigation callbacks and audio playback. The protected constructor builds the
 * native narrator from a zipped asset package, then connects this object as its callback target.
 * Callbacks from native code arrive through VoiceNarratorModuleJNI and land on the overridable
 * methods here. Each of those methods forwards to native code, using the plain entry for an exact
 * VoiceNarrator and the explicit entry for subclasses. Ownership is tracked in the inherited
 * swigCMemOwn flag.
 */
package com.evmeno.yolbil.navigation;

import java.lang.reflect.Constructor;

import com.evmeno.yolbil.core.BinaryDataVector;
import com.evmeno.yolbil.routing.NavigationResult;
import com.evmeno.yolbil.utils.Log;
import com.evmeno.yolbil.utils.ZippedAssetPackage;

public class VoiceNarrator extends Narrator {
  /**
   * Copy of the native address, kept alongside the one passed to Narrator so this class can free
   * and reset its own pointer.
   */
  private transient long swigCPtr;

  public VoiceNarrator(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(VoiceNarrator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native narrator only when it is owned, and zeroes the pointer so repeated calls do
   * nothing. Narrator.delete then runs in every case.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VoiceNarratorModuleJNI.delete_VoiceNarrator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Clears ownership first, so delete only drops the pointer and leaves the native object alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Both ownership methods update the Java flag and tell native code, so the two sides agree on
   * which one frees the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VoiceNarratorModuleJNI.VoiceNarrator_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VoiceNarratorModuleJNI.VoiceNarrator_change_ownership(this, swigCPtr, true);
  }

  public void playAudioQueue(BinaryDataVector audioQueue, CommandPriorityEnum commandPriority) {
    // A subclass gets the explicit entry point, which runs the native VoiceNarrator behaviour
    // instead of dispatching to the override again. A null commandPriority throws
    // NullPointerException before the call.
    if (getClass() == VoiceNarrator.class) VoiceNarratorModuleJNI.VoiceNarrator_playAudioQueue(swigCPtr, this, BinaryDataVector.getCPtr(audioQueue), audioQueue, commandPriority.swigValue());
    else VoiceNarratorModuleJNI.VoiceNarrator_playAudioQueueSwigExplicitVoiceNarrator(swigCPtr, this, BinaryDataVector.getCPtr(audioQueue), audioQueue, commandPriority.swigValue());
  }

  public boolean onCommandReady(NavigationCommand command) {
    return (getClass() == VoiceNarrator.class) ? VoiceNarratorModuleJNI.VoiceNarrator_onCommandReady(swigCPtr, this, NavigationCommand.getCPtr(command), command) : VoiceNarratorModuleJNI.VoiceNarrator_onCommandReadySwigExplicitVoiceNarrator(swigCPtr, this, NavigationCommand.getCPtr(command), command);
  }

  public boolean onNavigationStarted() {
    return (getClass() == VoiceNarrator.class) ? VoiceNarratorModuleJNI.VoiceNarrator_onNavigationStarted(swigCPtr, this) : VoiceNarratorModuleJNI.VoiceNarrator_onNavigationStartedSwigExplicitVoiceNarrator(swigCPtr, this);
  }

  public boolean onNavigationWillRecalculate() {
    return (getClass() == VoiceNarrator.class) ? VoiceNarratorModuleJNI.VoiceNarrator_onNavigationWillRecalculate(swigCPtr, this) : VoiceNarratorModuleJNI.VoiceNarrator_onNavigationWillRecalculateSwigExplicitVoiceNarrator(swigCPtr, this);
  }

  public boolean onNavigationRecalculated(NavigationResult arg0) {
    return (getClass() == VoiceNarrator.class) ? VoiceNarratorModuleJNI.VoiceNarrator_onNavigationRecalculated(swigCPtr, this, NavigationResult.getCPtr(arg0), arg0) : VoiceNarratorModuleJNI.VoiceNarrator_onNavigationRecalculatedSwigExplicitVoiceNarrator(swigCPtr, this, NavigationResult.getCPtr(arg0), arg0);
  }

  public boolean onNavigationStopped() {
    return (getClass() == VoiceNarrator.class) ? VoiceNarratorModuleJNI.VoiceNarrator_onNavigationStopped(swigCPtr, this) : VoiceNarratorModuleJNI.VoiceNarrator_onNavigationStoppedSwigExplicitVoiceNarrator(swigCPtr, this);
  }

  protected VoiceNarrator(ZippedAssetPackage zapser) {
    this(VoiceNarratorModuleJNI.new_VoiceNarrator(ZippedAssetPackage.getCPtr(zapser), zapser), true);
    // Runs only after this() has stored the pointer and set ownership to true, so native callbacks
    // find a Java object that is already set up.
    VoiceNarratorModuleJNI.VoiceNarrator_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public long swigGetRawPtr() {
    return VoiceNarratorModuleJNI.VoiceNarrator_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return VoiceNarratorModuleJNI.VoiceNarrator_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VoiceNarratorModuleJNI.VoiceNarrator_swigGetDirectorObject(swigCPtr, this);
  }

  public static VoiceNarrator swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
      return null;
    // When the native object is connected to a Java object, that same instance is returned instead
    // of a second wrapper.
    Object r = VoiceNarratorModuleJNI.VoiceNarrator_swigGetDirectorObject(cPtr, null);
    if (r != null)
      return (VoiceNarrator) r;
    // Otherwise the native class name selects a class in this package. For example,
    // "VoiceNarrator" resolves to com.evmeno.yolbil.navigation.VoiceNarrator, which is built
    // through its (long, boolean) constructor.
    String name = VoiceNarratorModuleJNI.VoiceNarrator_swigGetClassName(cPtr, null);
    try {
      Class<?> clz = Class.forName("com.evmeno.yolbil.navigation." + name);
      Constructor<?> ctor = clz.getDeclaredConstructor(new Class[] { Long.TYPE, Boolean.TYPE });
      return (VoiceNarrator) ctor.newInstance(new Object[] {cPtr, cMemoryOwn});
    }
    catch (Exception e) {
      // Any failure is logged and yields null, so callers must handle null as well as a zero
      // pointer. Failures include a missing class, a missing constructor, or a class that is not a
      // VoiceNarrator.
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
      return null;
    }
  }

}
