/*
 * Wraps the constant key-set entry from KeyModule.provide as a Dagger factory. One stateless
 * shared instance is created lazily through a holder class, and every create call returns it.
 */
package com.bridatix.trip.presentation.sharetrip;

import dagger.internal.Factory;

public final class ShareTripStatusVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareTripStatusVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareTripStatusVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ShareTripStatusVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareTripStatusVM_HiltModules_KeyModule_ProvideFactory();
  }
}
