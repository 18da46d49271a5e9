/*
 * Carries the class-name string key and a typed class reference for the form view model's binding
 * entry.
 */
package com.bridatix.courier.presentation.form;

public final class CourierFormVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static CourierFormVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.courier.presentation.form.CourierFormVM";
}
