package com.bridatix.menu.supermember.presentation;

public final class SuperMemberVM_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced so it is not stripped.
  static SuperMemberVM keepFieldType;

  /**
   * Must match SuperMemberVM's fully qualified class name exactly, as the binds key does.
   */
  public static String lazyClassKeyName = "com.bridatix.menu.supermember.presentation.SuperMemberVM";
}
