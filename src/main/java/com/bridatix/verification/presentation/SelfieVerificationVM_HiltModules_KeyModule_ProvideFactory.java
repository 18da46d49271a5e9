/*
 * Supplies the constant true for SelfieVerificationVM's key-set entry through one shared factory
 * object.
 */
package com.bridatix.verification.presentation;

import dagger.internal.Factory;

public final class SelfieVerificationVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelfieVerificationVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelfieVerificationVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, on the first create call; the JVM runs that
     * initialization only once.
     */
    static final SelfieVerificationVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfieVerificationVM_HiltModules_KeyModule_ProvideFactory();
  }
}
