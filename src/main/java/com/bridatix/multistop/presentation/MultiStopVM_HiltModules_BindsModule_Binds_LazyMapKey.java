/*
 * Holds the key name for the BindsModule map entry, next to a field typed MultiStopVM that ties
 * this holder to that class.
 */
package com.bridatix.multistop.presentation;

public final class MultiStopVM_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static MultiStopVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.multistop.presentation.MultiStopVM";
}
