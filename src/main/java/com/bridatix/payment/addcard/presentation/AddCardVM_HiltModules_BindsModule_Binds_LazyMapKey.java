package com.bridatix.payment.addcard.presentation;

/**
 * The key string must equal AddCardVM's fully qualified name, or the lazy map lookup misses.
 */
public final class AddCardVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the <code>LazyClassKey</code> name.
   */
  public static String lazyClassKeyName = "com.bridatix.payment.addcard.presentation.AddCardVM";

  /**
   * Keeps AddCardVM from being removed by Proguard.
   */
  static AddCardVM keepFieldType;
}
