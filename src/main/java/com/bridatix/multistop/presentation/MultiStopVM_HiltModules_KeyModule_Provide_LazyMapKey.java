/*
 * Holds the key name for the KeyModule map entry. Its string equals the BindsModule holder's, so
 * the key-set entry and the view-model binding use the same key.
 */
package com.bridatix.multistop.presentation;

public final class MultiStopVM_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static MultiStopVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.multistop.presentation.MultiStopVM";
}
