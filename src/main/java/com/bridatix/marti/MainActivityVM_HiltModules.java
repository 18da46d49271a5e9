/*
 * Registers MainActivityVM with Hilt's view-model map. BindsModule binds the view model as a
 * ViewModel under its lazy class key. KeyModule puts the same key into the key set with the value
 * true. Private constructors stop both holders from being instantiated.
 */
package com.bridatix.marti;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainActivityVM_HiltModules {
  private MainActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the concrete view model to the ViewModel type with no code body, so its
     * construction still goes through MainActivityVM_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MainActivityVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainActivityVM input);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainActivityVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
