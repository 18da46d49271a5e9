/*
 * Declares the native entry points behind VoiceNarrator and the static Java methods that native
 * code calls back into. Calls from Java to native code pass the object's address together with the
 * Java object, in a plain and an explicit variant for each overridable method. Callbacks from
 * native code arrive at the SwigDirector methods. These wrap raw addresses in Java objects,
 * dispatch to the instance method, which may be overridden, and return its result to native code.
 */
package com.evmeno.yolbil.navigation;

import com.evmeno.yolbil.core.BinaryDataVector;
import com.evmeno.yolbil.routing.NavigationResult;
import com.evmeno.yolbil.utils.ZippedAssetPackage;

public class VoiceNarratorModuleJNI {
  static {
    // Runs once when the class is initialised, so native module setup happens before any other
    // method of this class runs.
    swig_module_init();
  }

  public static final native long VoiceNarrator_SWIGSmartPtrUpcast(long jarg1);
  public static final native void VoiceNarrator_playAudioQueue(long jarg1, VoiceNarrator director, long jarg2, BinaryDataVector jarg3, int jarg4);
  /**
   * The explicit variants serve subclasses and run the native implementation directly, without
   * calling back into Java.
   */
  public static final native void VoiceNarrator_playAudioQueueSwigExplicitVoiceNarrator(long nativeObjPtr, VoiceNarrator voiceNarratorObj, long audioQueueDataPtr, BinaryDataVector audioQueueDataObj, int commandPriorityEnum);
  public static final native boolean VoiceNarrator_onCommandReady(long jarg1, VoiceNarrator director, long jarg2, NavigationCommand jarg3);
  public static final native boolean VoiceNarrator_onCommandReadySwigExplicitVoiceNarrator(long nativeObjPtr, VoiceNarrator voiceNarratorObj, long navigationCommandPtr, NavigationCommand navigationCommandObj);
  public static final native boolean VoiceNarrator_onNavigationStarted(long jarg1, VoiceNarrator director);
  public static final native boolean VoiceNarrator_onNavigationStartedSwigExplicitVoiceNarrator(long nativeObjPtr, VoiceNarrator voiceNarratorObj);
  public static final native boolean VoiceNarrator_onNavigationWillRecalculate(long jarg1, VoiceNarrator director);
  public static final native boolean VoiceNarrator_onNavigationWillRecalculateSwigExplicitVoiceNarrator(long nativeObjPtr, VoiceNarrator voiceNarratorObj);
  public static final native boolean VoiceNarrator_onNavigationRecalculated(long jarg1, VoiceNarrator director, long jarg2, NavigationResult jarg3);
  public static final native boolean VoiceNarrator_onNavigationRecalculatedSwigExplicitVoiceNarrator(long nativeObjPtr, VoiceNarrator voiceNarratorObj, long navResultPtr, NavigationResult navResultObj);
  public static final native boolean VoiceNarrator_onNavigationStopped(long jarg1, VoiceNarrator director);
  public static final native boolean VoiceNarrator_onNavigationStoppedSwigExplicitVoiceNarrator(long nativeObjPtr, VoiceNarrator voiceNarratorObj);
  public static final native void delete_VoiceNarrator(long jarg1);
  public static final native long VoiceNarrator_swigGetRawPtr(long jarg1, VoiceNarrator jarg2);
  public static final native String VoiceNarrator_swigGetClassName(long jarg1, VoiceNarrator jarg2);
  public static final native Object VoiceNarrator_swigGetDirectorObject(long jarg1, VoiceNarrator jarg2);
  public static final native void VoiceNarrator_change_ownership(VoiceNarrator jarg1, long jarg2, boolean jarg3);
  /**
   * Binds the Java object to its native counterpart so that later native callbacks reach it.
   * VoiceNarrator's constructor calls this right after creating the native object.
   */
  public static final native void VoiceNarrator_director_connect(VoiceNarrator obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native long new_VoiceNarrator(long jarg1, ZippedAssetPackage jarg2);
  public static boolean SwigDirector_VoiceNarrator_onCommandReady(VoiceNarrator self, long jarg2) {
    // The command wrapper is created as owner, so the Java side frees the native command when the
    // wrapper is deleted or finalized.
    return self.onCommandReady(new NavigationCommand(jarg2, true));
  }

  public static boolean SwigDirector_VoiceNarrator_onNavigationStarted(VoiceNarrator self) {
    return self.onNavigationStarted();
  }

  public static boolean SwigDirector_VoiceNarrator_onNavigationWillRecalculate(VoiceNarrator self) {
    return self.onNavigationWillRecalculate();
  }

  public static boolean SwigDirector_VoiceNarrator_onNavigationRecalculated(VoiceNarrator self, long jarg2) {
    // Wraps the native result through NavigationResult's factory with ownership set to true,
    // rather than calling a constructor directly.
    return self.onNavigationRecalculated(NavigationResult.swigCreatePolymorphicInstance(jarg2, true));
  }

  public static boolean SwigDirector_VoiceNarrator_onNavigationStopped(VoiceNarrator self) {
    return self.onNavigationStopped();
  }

  public static boolean SwigDirector_VoiceNarrator_onLocationChanged(VoiceNarrator self, long jarg2) {
    // Dispatches to onLocationChanged, which VoiceNarrator inherits, passing a NavigationCommand
    // wrapper that owns its native command.
    return self.onLocationChanged(new NavigationCommand(jarg2, true));
  }

  public static void SwigDirector_VoiceNarrator_playAudioQueue(VoiceNarrator self, long jarg2, int jarg3) {
    // The priority arrives as an integer and is mapped back with CommandPriorityEnum.swigToEnum
    // before playAudioQueue runs, possibly as an override. The queue wrapper owns its native data.
    self.playAudioQueue(new BinaryDataVector(jarg2, true), CommandPriorityEnum.swigToEnum(jarg3));
  }

  private static final native void swig_module_init();
}
