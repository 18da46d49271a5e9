/*
 * Supplies the key-set boolean for SuperMemberPaymentBottomSheetVM through one shared factory.
 * create() returns a single instance held in a nested class and built on first access. Both get()
 * and provide() delegate to KeyModule.provide(), so the value is always true.
 */
package com.bridatix.menu.supermember.presentation;

import dagger.internal.Factory;

public final class SuperMemberPaymentBottomSheetVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SuperMemberPaymentBottomSheetVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SuperMemberPaymentBottomSheetVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SuperMemberPaymentBottomSheetVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuperMemberPaymentBottomSheetVM_HiltModules_KeyModule_ProvideFactory();
  }
}
