/*
 * Names the view model class as a string map key for the KeyModule entry and keeps a field typed
 * with that class.
 */
package com.bridatix.courier.presentation.detail;

public final class CourierPackageDetailVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static CourierPackageDetailVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.courier.presentation.detail.CourierPackageDetailVM";
}
