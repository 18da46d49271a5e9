package com.bridatix.menu.supportcenter.presentation;

public final class SupportCenterWebViewVM_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced so it is not stripped.
  static SupportCenterWebViewVM keepFieldType;

  /**
   * Must match SupportCenterWebViewVM's fully qualified class name exactly, as the binds key does.
   */
  public static String lazyClassKeyName = "com.bridatix.menu.supportcenter.presentation.SupportCenterWebViewVM";
}
