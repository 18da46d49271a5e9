/*
 * Exposes KeyModule's true marker as a Factory. create hands back one shared instance, and get
 * boxes the boolean that provide delegates for.
 */
package com.bridatix.verification.presentation;

import dagger.internal.Factory;

public final class VerificationTcVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerificationTcVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerificationTcVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first call to create, so the singleton is built
   * lazily and needs no locking.
   */
  private static final class InstanceHolder {
    static final VerificationTcVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerificationTcVM_HiltModules_KeyModule_ProvideFactory();
  }
}
