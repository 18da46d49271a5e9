/*
 * Supplies the key-set boolean for SuperMemberPackageDetailVM through one shared factory. create()
 * returns a single instance held in a nested class and built on first use. Both get() and
 * provide() delegate to KeyModule.provide(), so the result is always true.
 */
package com.bridatix.menu.supermember.presentation;

import dagger.internal.Factory;

public final class SuperMemberPackageDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SuperMemberPackageDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SuperMemberPackageDetailVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SuperMemberPackageDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuperMemberPackageDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
