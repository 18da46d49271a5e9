/*
 * Holds the class-name string for KeyModule's lazy map key; it must equal the string in the
 * BindsModule counterpart.
 */
package com.bridatix.menu.addcoupon;

public final class AddCouponVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.menu.addcoupon.AddCouponVM";

  static AddCouponVM keepFieldType;
}
