/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean> through one shared instance
 * created on first use.
 */
package com.bridatix.review.presentation;

import dagger.internal.Factory;

public final class TripEndReviewVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TripEndReviewVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripEndReviewVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on the first access to INSTANCE, so this factory is built
     * once, on demand; JVM class initialization makes that construction thread-safe.
     */
    static final TripEndReviewVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripEndReviewVM_HiltModules_KeyModule_ProvideFactory();
  }
}
