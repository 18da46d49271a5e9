package com.bridatix.splash.presentation;

public final class SplashVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Typed field ties SplashVM's class to the string key below.
   */
  static SplashVM keepFieldType;

  /**
   * Class name used as the lazy class map key.
   */
  public static String lazyClassKeyName = "com.bridatix.splash.presentation.SplashVM";
}
