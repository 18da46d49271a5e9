/*
 * Supplies the key-set entry for CountryListVM through one shared factory; get() and provide()
 * both return KeyModule's true value.
 */
package com.bridatix.login.presentation;

import dagger.internal.Factory;

public final class CountryListVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountryListVM_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountryListVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final CountryListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
