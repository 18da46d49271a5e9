/*
 * Supplies the Boolean key-set entry for SearchDriverVM by delegating to KeyModule.provide(), and
 * shares one stateless factory instance.
 */
package com.bridatix.searchdriver.presentation;

import dagger.internal.Factory;

public final class SearchDriverVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchDriverVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchDriverVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder class. Class
   * initialization makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    static final SearchDriverVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchDriverVM_HiltModules_KeyModule_ProvideFactory();
  }
}
