/*
 * Supplies KeyModule's boolean to Dagger as a Factory<Boolean>. Both get() and the static
 * provide() delegate to KeyModule.provide().
 */
package com.bridatix.menu.profile.personalinfo.presentation;

import dagger.internal.Factory;

public final class PersonalInfoVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalInfoVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonalInfoVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the shared instance only when create() first runs, so every caller
   * receives the same stateless factory.
   */
  private static final class InstanceHolder {
    static final PersonalInfoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalInfoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
