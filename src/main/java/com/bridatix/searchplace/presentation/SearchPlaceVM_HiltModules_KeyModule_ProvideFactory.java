/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one lazily built shared
 * instance, and get delegates to the module's static method.
 */
package com.bridatix.searchplace.presentation;

import dagger.internal.Factory;

public final class SearchPlaceVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide is autoboxed into the Boolean that get returns.
    return provide();
  }

  public static SearchPlaceVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchPlaceVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SearchPlaceVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchPlaceVM_HiltModules_KeyModule_ProvideFactory();
  }
}
