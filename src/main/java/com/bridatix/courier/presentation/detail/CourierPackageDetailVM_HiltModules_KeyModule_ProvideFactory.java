/*
 * Supplies the KeyModule's presence flag as a Factory, handed out through one lazily created
 * shared instance.
 */
package com.bridatix.courier.presentation.detail;

import dagger.internal.Factory;

public final class CourierPackageDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourierPackageDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourierPackageDetailVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the factory is
   * built once and on demand.
   */
  private static final class InstanceHolder {
    static final CourierPackageDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourierPackageDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
