/*
 * Registers ActivityDetailVM with Hilt's view model map. BindsModule binds the view model as a
 * ViewModel under a lazy class key, and KeyModule adds that same key to the key set with a true
 * value. The outer class and both modules have private constructors.
 */
package com.bridatix.menu.activities.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivityDetailVM_HiltModules {
  private ActivityDetailVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivityDetailVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActivityDetailVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActivityDetailVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
