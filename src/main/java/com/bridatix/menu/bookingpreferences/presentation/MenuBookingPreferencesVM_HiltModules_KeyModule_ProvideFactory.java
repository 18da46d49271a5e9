/*
 * Exposes KeyModule's true flag as a Boolean through a single shared factory, which create()
 * returns every time instead of allocating a new one.
 */
package com.bridatix.menu.bookingpreferences.presentation;

import dagger.internal.Factory;

public final class MenuBookingPreferencesVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuBookingPreferencesVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MenuBookingPreferencesVM_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds the instance once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final MenuBookingPreferencesVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuBookingPreferencesVM_HiltModules_KeyModule_ProvideFactory();
  }
}
