/*
 * Registers InAppReviewVM in Hilt's ViewModel maps under a lazily resolved class key. BindsModule
 * maps the key to the instance as a ViewModel, and KeyModule puts the same key into the key set.
 */
package com.bridatix.review.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InAppReviewVM_HiltModules {
  private InAppReviewVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InAppReviewVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InAppReviewVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, because only the presence of the InAppReviewVM key in the key set
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InAppReviewVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
