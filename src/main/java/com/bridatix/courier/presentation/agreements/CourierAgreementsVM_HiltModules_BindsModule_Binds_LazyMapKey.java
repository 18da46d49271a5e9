/*
 * Holds the fully qualified name of CourierAgreementsVM as the string key for its view-model
 * binding.
 */
package com.bridatix.courier.presentation.agreements;

public final class CourierAgreementsVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.courier.presentation.agreements.CourierAgreementsVM";

  static CourierAgreementsVM keepFieldType;
}
