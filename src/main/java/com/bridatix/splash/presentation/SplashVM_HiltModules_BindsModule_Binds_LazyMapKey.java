package com.bridatix.splash.presentation;

public final class SplashVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed field keeps SplashVM referenced alongside the string key below.
   */
  static SplashVM keepFieldType;

  /**
   * Class name used as the lazy class map key.
   */
  public static String lazyClassKeyName = "com.bridatix.splash.presentation.SplashVM";
}
