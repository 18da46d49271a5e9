/*
 * Records CouponVM's fully qualified class name as the string key for the KeyModule.provide entry.
 */
package com.bridatix.menu.coupon.presentation;

public final class CouponVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static CouponVM keepFieldType = null;

  public static String lazyClassKeyName = "com.bridatix.menu.coupon.presentation.CouponVM";
}
