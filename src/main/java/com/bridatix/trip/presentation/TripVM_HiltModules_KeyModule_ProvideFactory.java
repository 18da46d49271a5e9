/*
 * Supplies the boolean that KeyModule contributes for TripVM's key. Both get() and the static
 * provide() delegate to KeyModule.provide().
 */
package com.bridatix.trip.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TripVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripVM_HiltModules.KeyModule.provide();
  }

  // The JVM initialises INSTANCE only when InstanceHolder is first used, at the first create()
  // call. Class initialisation runs once, so every call shares one factory.
  private static final class InstanceHolder {
    static final TripVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripVM_HiltModules_KeyModule_ProvideFactory();
  }
}
