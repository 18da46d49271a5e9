/*
 * Keeps BonusListVM's fully qualified class name as the string form of BindsModule's lazy class
 * key, together with a field of that type.
 */
package com.bridatix.menu.payment.presentation.bonuslist;

public final class BonusListVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static BonusListVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.payment.presentation.bonuslist.BonusListVM";
}
