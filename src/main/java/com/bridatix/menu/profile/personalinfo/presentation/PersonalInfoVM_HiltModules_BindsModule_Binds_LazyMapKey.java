/*
 * Holds PersonalInfoVM's fully qualified class name as the string key for BindsModule's lazy
 * class-keyed map entry.
 */
package com.bridatix.menu.profile.personalinfo.presentation;

public final class PersonalInfoVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.menu.profile.personalinfo.presentation.PersonalInfoVM";

  static PersonalInfoVM keepFieldType;
}
