/*
 * Exposes KeyModule.provide() as a Dagger factory for the boolean key-set entry, which is always
 * true.
 */
package com.bridatix.publictransport.presentation;

import dagger.internal.Factory;

public final class PublicTransportDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PublicTransportDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PublicTransportDetailVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on first access, so create() returns one shared factory
   * that is built only once.
   */
  private static final class InstanceHolder {
    static final PublicTransportDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublicTransportDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
