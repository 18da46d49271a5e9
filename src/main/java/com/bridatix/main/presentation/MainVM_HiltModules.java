/*
 * Registers MainVM with Hilt's view model map through two Dagger modules that share the same
 * MainVM class key. BindsModule maps that key to the MainVM instance as a ViewModel, and KeyModule
 * enters the same key into the key set with the value true.
 */
package com.bridatix.main.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainVM_HiltModules {
  /**
   * The private constructor means the outer class is never instantiated and only groups the two
   * modules.
   */
  private MainVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
