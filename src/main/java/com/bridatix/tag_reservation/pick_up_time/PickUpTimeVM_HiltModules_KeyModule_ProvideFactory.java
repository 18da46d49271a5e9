/*
 * Exposes KeyModule.provide() to Dagger as a Boolean factory. A single shared instance is enough
 * because the value never changes, and get() autoboxes the true returned by provide().
 */
package com.bridatix.tag_reservation.pick_up_time;

import dagger.internal.Factory;

public final class PickUpTimeVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PickUpTimeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PickUpTimeVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PickUpTimeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickUpTimeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
