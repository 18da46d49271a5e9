package com.bridatix.menu.supermember.presentation;

public final class SuperMemberVM_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced so it is not stripped.
  static SuperMemberVM keepFieldType;

  /**
   * Must equal SuperMemberVM's fully qualified class name, since lookups use it.
   */
  public static String lazyClassKeyName = "com.bridatix.menu.supermember.presentation.SuperMemberVM";
}
