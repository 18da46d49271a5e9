/*
 * Holds PersonalInfoVM's fully qualified class name as the string key for KeyModule's lazy
 * class-keyed key-set entry.
 */
package com.bridatix.menu.profile.personalinfo.presentation;

public final class PersonalInfoVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.menu.profile.personalinfo.presentation.PersonalInfoVM";

  static PersonalInfoVM keepFieldType;
}
