package com.bridatix.menu.supportcenter.presentation;

public final class SupportCenterVM_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced so it is not stripped.
  static SupportCenterVM keepFieldType;

  /**
   * Must match SupportCenterVM's fully qualified class name exactly, as the binds key does.
   */
  public static String lazyClassKeyName = "com.bridatix.menu.supportcenter.presentation.SupportCenterVM";
}
