/*
 * Declares the method a component implements to fill CouponFR's injected members.
 */
package com.bridatix.menu.coupon.presentation;

public interface CouponFR_GeneratedInjector {
  void injectCouponFR(CouponFR couponFR);
}
