/*
 * Supplies the constant true that marks CourierAgreementsVM in the view-model key set, by
 * delegating to KeyModule.provide().
 */
package com.bridatix.courier.presentation.agreements;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourierAgreementsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourierAgreementsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourierAgreementsVM_HiltModules.KeyModule.provide();
  }

  // The single instance is built when InstanceHolder is first initialized, on the first create()
  // call, and JVM class initialization runs that only once across threads.
  private static final class InstanceHolder {
    static final CourierAgreementsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourierAgreementsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
