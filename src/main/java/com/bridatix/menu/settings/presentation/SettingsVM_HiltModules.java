/*
 * Registers SettingsVM in Hilt's ViewModel maps under the class key of SettingsVM. BindsModule
 * enters it as a ViewModel, and KeyModule puts true under the same key in the key set.
 */
package com.bridatix.menu.settings.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsVM_HiltModules {
  /**
   * The private constructor stops callers from creating this outer holder.
   */
  private SettingsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingsVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingsVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries nothing. The key's presence in the key set is what counts.
      return true;
    }
  }
}
