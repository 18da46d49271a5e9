/*
 * Registers AppLangVM in Hilt's ViewModel multibinding map under its class key, and separately
 * marks that key in Hilt's key set with a true flag.
 */
package com.bridatix.menu.applang.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppLangVM_HiltModules {
  private AppLangVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Aliases the AppLangVM binding as a ViewModel map entry rather than providing an instance
     * itself.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AppLangVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppLangVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppLangVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
