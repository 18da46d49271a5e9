/*
 * Supplies the constant true for CardVerificationVM's key-set entry through one shared factory
 * object.
 */
package com.bridatix.verification.presentation;

import dagger.internal.Factory;

public final class CardVerificationVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardVerificationVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardVerificationVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, on the first create call; the JVM runs
     * that initialization once.
     */
    static final CardVerificationVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardVerificationVM_HiltModules_KeyModule_ProvideFactory();
  }
}
