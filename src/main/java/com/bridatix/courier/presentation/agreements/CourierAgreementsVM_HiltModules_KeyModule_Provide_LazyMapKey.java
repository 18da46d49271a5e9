/*
 * Holds the fully qualified name of CourierAgreementsVM as the string key for its key-set entry.
 */
package com.bridatix.courier.presentation.agreements;

public final class CourierAgreementsVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.courier.presentation.agreements.CourierAgreementsVM";

  static CourierAgreementsVM keepFieldType;
}
