/*
 * Supplies the value of KeyModule's key-set entry through a stateless factory. create returns one
 * shared instance held in a holder class that the JVM initializes on first access, and get boxes
 * the true returned by KeyModule.provide.
 */
package com.bridatix.addeditplace.presentation;

import dagger.internal.Factory;

public final class AddEditPlaceVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddEditPlaceVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddEditPlaceVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddEditPlaceVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditPlaceVM_HiltModules_KeyModule_ProvideFactory();
  }
}
