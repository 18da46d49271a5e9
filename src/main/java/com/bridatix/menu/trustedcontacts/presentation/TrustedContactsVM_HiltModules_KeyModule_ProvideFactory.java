/*
 * Feeds the constant from KeyModule.provide into the injection graph; the factory is stateless, so
 * create returns one shared instance.
 */
package com.bridatix.menu.trustedcontacts.presentation;

import dagger.internal.Factory;

public final class TrustedContactsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrustedContactsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrustedContactsVM_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds INSTANCE once, on first create, thread-safely.
   */
  private static final class InstanceHolder {
    static final TrustedContactsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrustedContactsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
