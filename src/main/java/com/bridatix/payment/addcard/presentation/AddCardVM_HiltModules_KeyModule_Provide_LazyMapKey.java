package com.bridatix.payment.addcard.presentation;

/**
 * The key string must stay identical to AddCardVM's fully qualified class name.
 */
public final class AddCardVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the <code>LazyClassKey</code> name.
   */
  public static String lazyClassKeyName = "com.bridatix.payment.addcard.presentation.AddCardVM";

  /**
   * Keeps AddCardVM from being removed by Proguard.
   */
  static AddCardVM keepFieldType;
}
