/*
 * Records MenuBookingPreferencesVM's fully qualified class name as the lazy key used by the
 * KeyModule entry.
 */
package com.bridatix.menu.bookingpreferences.presentation;

public final class MenuBookingPreferencesVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static MenuBookingPreferencesVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.bookingpreferences.presentation.MenuBookingPreferencesVM";
}
