/*
 * Registers SearchPlaceVM with Hilt's view model lookup through two Dagger modules, both keyed by
 * the SearchPlaceVM class via LazyClassKey.
 */
package com.bridatix.searchplace.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchPlaceVM_HiltModules {
  private SearchPlaceVM_HiltModules() {
  }

  /**
   * Binds the injected SearchPlaceVM into the HiltViewModelMap as a ViewModel, so it can be found
   * by its class key.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchPlaceVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchPlaceVM vm);
  }

  /**
   * Adds the SearchPlaceVM class key to the key set; the value true only marks the key as present.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchPlaceVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
