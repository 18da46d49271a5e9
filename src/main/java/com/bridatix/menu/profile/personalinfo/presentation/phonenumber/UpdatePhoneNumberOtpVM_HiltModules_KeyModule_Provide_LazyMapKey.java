/*
 * Pairs UpdatePhoneNumberOtpVM's fully qualified name, used as a string map key, with a typed
 * field referencing that class.
 */
package com.bridatix.menu.profile.personalinfo.presentation.phonenumber;

public final class UpdatePhoneNumberOtpVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static UpdatePhoneNumberOtpVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.profile.personalinfo.presentation.phonenumber.UpdatePhoneNumberOtpVM";
}
