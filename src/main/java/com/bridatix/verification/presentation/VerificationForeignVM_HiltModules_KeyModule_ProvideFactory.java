/*
 * Supplies the constant true for VerificationForeignVM's key-set entry through one shared factory
 * object.
 */
package com.bridatix.verification.presentation;

import dagger.internal.Factory;

public final class VerificationForeignVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerificationForeignVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerificationForeignVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, on the first create call; the JVM performs
     * that initialization once.
     */
    static final VerificationForeignVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerificationForeignVM_HiltModules_KeyModule_ProvideFactory();
  }
}
