/*
 * String map key for the binds-module entry; the field of the view model type keeps that class
 * referenced.
 */
package com.bridatix.menu.supermember.presentation;

public final class SuperMemberPackageDetailVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static SuperMemberPackageDetailVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.supermember.presentation.SuperMemberPackageDetailVM";
}
