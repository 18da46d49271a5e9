/*
 * Registers IdInfoVM with Hilt's view-model maps under a lazy class key: KeyModule adds the class
 * to the key set, and BindsModule maps that key to the instance typed as ViewModel.
 */
package com.bridatix.login.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IdInfoVM_HiltModules {
  /**
   * The private constructor prevents instances of this holder.
   */
  private IdInfoVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IdInfoVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set only records the key; the value is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IdInfoVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IdInfoVM vm);
  }
}
