/*
 * Supplies the Boolean for CouponVM's key-set entry by calling
 * CouponVM_HiltModules.KeyModule.provide(). create() returns the same instance each time.
 */
package com.bridatix.menu.coupon.presentation;

import dagger.internal.Factory;

public final class CouponVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CouponVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CouponVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialized on first access to InstanceHolder, giving one lazily built, thread-safe
     * instance.
     */
    static final CouponVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponVM_HiltModules_KeyModule_ProvideFactory();
  }
}
