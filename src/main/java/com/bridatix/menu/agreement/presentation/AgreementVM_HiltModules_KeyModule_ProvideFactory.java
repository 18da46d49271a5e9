/*
 * Hands Dagger the constant marker from AgreementVM's KeyModule. The module needs no inputs, so
 * create() returns one shared instance, made lazily through the holder class.
 */
package com.bridatix.menu.agreement.presentation;

import dagger.internal.Factory;

public final class AgreementVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AgreementVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AgreementVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this only when InstanceHolder first loads, which makes creation lazy and
     * thread-safe.
     */
    static final AgreementVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgreementVM_HiltModules_KeyModule_ProvideFactory();
  }
}
