/*
 * Records ProfileVM's full class name as the KeyModule key.
 */
package com.bridatix.menu.profile.presentation;

public final class ProfileVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfileVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.profile.presentation.ProfileVM";
}
