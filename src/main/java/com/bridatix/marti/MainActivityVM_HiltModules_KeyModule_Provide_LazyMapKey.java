package com.bridatix.marti;

/**
 * A class providing access to a unique String key for the @{@link dagger.hilt.android.lifecycle.HiltViewModel}-annotated {@link MainActivityVM} at runtime.
 */
public final class MainActivityVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The {@link dagger.multibindings.LazyClassKey} key for the corresponding @{@link dagger.hilt.android.lifecycle.HiltViewModel} annotation for {@link MainActivityVM}, namely "com.bridatix.marti.MainActivityVM".
   */
  public static String lazyClassKeyName = "com.bridatix.marti.MainActivityVM";

  /**
   * Keeps a typed reference to MainActivityVM, so code shrinking cannot drop or rename the class
   * that the string key names.
   */
  static MainActivityVM keepFieldType;
}
