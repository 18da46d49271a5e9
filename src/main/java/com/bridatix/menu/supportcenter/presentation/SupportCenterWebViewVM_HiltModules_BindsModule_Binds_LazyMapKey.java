package com.bridatix.menu.supportcenter.presentation;

public final class SupportCenterWebViewVM_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced so it is not stripped.
  static SupportCenterWebViewVM keepFieldType;

  /**
   * Must equal SupportCenterWebViewVM's fully qualified class name, since lookups use it.
   */
  public static String lazyClassKeyName = "com.bridatix.menu.supportcenter.presentation.SupportCenterWebViewVM";
}
