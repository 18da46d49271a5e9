/*
 * Supplies the KeyModule's constant true as a Dagger Factory. Both get() and provide() delegate to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package com.bridatix.camera;

import dagger.internal.Factory;

public final class CameraVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CameraVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CameraVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create() call, building INSTANCE once.
   */
  private static final class InstanceHolder {
    static final CameraVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraVM_HiltModules_KeyModule_ProvideFactory();
  }
}
