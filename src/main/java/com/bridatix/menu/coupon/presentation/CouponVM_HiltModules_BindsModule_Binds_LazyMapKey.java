/*
 * Records CouponVM's fully qualified class name as the string key for the BindsModule.binds entry.
 */
package com.bridatix.menu.coupon.presentation;

public final class CouponVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static CouponVM keepFieldType = null;

  public static String lazyClassKeyName = "com.bridatix.menu.coupon.presentation.CouponVM";
}
