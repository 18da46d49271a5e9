/*
 * Hands Dagger the constant marker from KeyModule.provide(). The module needs no inputs, so
 * create() returns one shared instance, built lazily through the holder class.
 */
package com.bridatix.menu.addcoupon;

import dagger.internal.Factory;

public final class AddCouponVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddCouponVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddCouponVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this only when InstanceHolder is first loaded, and class initialization is
     * thread-safe.
     */
    static final AddCouponVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCouponVM_HiltModules_KeyModule_ProvideFactory();
  }
}
