/*
 * Registers TripEndReviewVM with Hilt's view model lookup. BindsModule puts the view model into a
 * ViewModel map keyed lazily by its class, and KeyModule puts the same key into the key-set map
 * with the value true.
 */
package com.bridatix.review.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TripEndReviewVM_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated.
   */
  private TripEndReviewVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TripEndReviewVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TripEndReviewVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TripEndReviewVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
