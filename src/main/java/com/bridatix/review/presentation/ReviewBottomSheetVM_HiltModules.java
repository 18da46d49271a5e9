/*
 * Registers ReviewBottomSheetVM in Hilt's ViewModel maps under a lazily resolved class key.
 * BindsModule maps the key to the instance as a ViewModel, and KeyModule lists the same key in the
 * key set.
 */
package com.bridatix.review.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReviewBottomSheetVM_HiltModules {
  private ReviewBottomSheetVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReviewBottomSheetVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewBottomSheetVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, because only the presence of the ReviewBottomSheetVM key in the key set
     * carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReviewBottomSheetVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
