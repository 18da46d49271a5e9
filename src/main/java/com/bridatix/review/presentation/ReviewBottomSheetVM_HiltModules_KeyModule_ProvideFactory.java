/*
 * Exposes KeyModule.provide() as a Factory of Boolean through one lazily created shared instance.
 * get() forwards to the static provide(), which always yields true.
 */
package com.bridatix.review.presentation;

import dagger.internal.Factory;

public final class ReviewBottomSheetVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static ReviewBottomSheetVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReviewBottomSheetVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ReviewBottomSheetVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewBottomSheetVM_HiltModules_KeyModule_ProvideFactory();
  }
}
