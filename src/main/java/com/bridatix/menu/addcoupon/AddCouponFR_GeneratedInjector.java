/*
 * Declares the one member-injection entry point through which an AddCouponFR receives its
 * dependencies.
 */
package com.bridatix.menu.addcoupon;

public interface AddCouponFR_GeneratedInjector {
  void injectAddCouponFR(AddCouponFR addCouponFR);
}
