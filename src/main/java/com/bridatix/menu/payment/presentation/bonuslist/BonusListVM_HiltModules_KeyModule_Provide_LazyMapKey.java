/*
 * Records BonusListVM's fully qualified class name as the string form of KeyModule's lazy class
 * key, matching the one recorded for BindsModule.
 */
package com.bridatix.menu.payment.presentation.bonuslist;

public final class BonusListVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static BonusListVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.payment.presentation.bonuslist.BonusListVM";
}
