/*
 * Supplies the KeyModule flag for RiderQrCodeVM to Dagger as a Boolean by delegating to
 * KeyModule.provide(). The factory has no state, so a single instance held in InstanceHolder
 * serves every caller.
 */
package com.bridatix.rider_qr_code.presentation;

import dagger.internal.Factory;

public final class RiderQrCodeVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RiderQrCodeVM_HiltModules_KeyModule_ProvideFactory create() {
    // The shared instance is created when InstanceHolder is first loaded, which happens on the
    // first call here.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RiderQrCodeVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RiderQrCodeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RiderQrCodeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
