/*
 * Registers TransitionVM with Hilt's view-model lookup: BindsModule maps the TransitionVM class
 * key to a TransitionVM bound as ViewModel, and KeyModule adds that key to the key set with the
 * value true.
 */
package com.bridatix.login.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransitionVM_HiltModules {
  /**
   * Never instantiated; it only groups the modules.
   */
  private TransitionVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransitionVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransitionVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransitionVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
