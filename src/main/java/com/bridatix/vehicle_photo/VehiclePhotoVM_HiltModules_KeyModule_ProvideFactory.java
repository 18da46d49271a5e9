/*
 * Wraps KeyModule.provide's constant key-set entry as a Dagger factory. A holder class lazily
 * creates one stateless instance, and every create call returns it.
 */
package com.bridatix.vehicle_photo;

import dagger.internal.Factory;

public final class VehiclePhotoVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehiclePhotoVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehiclePhotoVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VehiclePhotoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehiclePhotoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
