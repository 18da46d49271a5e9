/*
 * Holds the class-name string used as the lazy map key for BindsModule's AddCouponVM binding.
 */
package com.bridatix.menu.addcoupon;

public final class AddCouponVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.menu.addcoupon.AddCouponVM";

  static AddCouponVM keepFieldType;
}
