/*
 * Registers BonusListVM with Hilt's view-model map. BindsModule binds the concrete class as a
 * ViewModel entry keyed lazily by its class, and KeyModule contributes the same key to a key set
 * with the value true. The outer class only groups these two modules and cannot be instantiated.
 */
package com.bridatix.menu.payment.presentation.bonuslist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BonusListVM_HiltModules {
  private BonusListVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BonusListVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BonusListVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BonusListVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
