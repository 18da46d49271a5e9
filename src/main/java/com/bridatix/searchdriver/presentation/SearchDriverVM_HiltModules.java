/*
 * Registers SearchDriverVM with Hilt's view-model lookup. One module binds the class into the
 * ViewModel map, and the other adds its class key to the key set.
 */
package com.bridatix.searchdriver.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchDriverVM_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated from outside.
   */
  private SearchDriverVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides: the existing SearchDriverVM binding is exposed as a ViewModel
     * map entry, keyed by the class through its name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchDriverVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchDriverVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchDriverVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
