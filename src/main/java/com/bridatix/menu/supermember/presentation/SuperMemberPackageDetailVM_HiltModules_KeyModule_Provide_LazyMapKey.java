/*
 * String map key for the key-module entry; the field of the view model type keeps that class
 * referenced.
 */
package com.bridatix.menu.supermember.presentation;

public final class SuperMemberPackageDetailVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static SuperMemberPackageDetailVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.supermember.presentation.SuperMemberPackageDetailVM";
}
