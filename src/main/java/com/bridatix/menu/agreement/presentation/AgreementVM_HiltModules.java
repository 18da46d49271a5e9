/*
 * Registers AgreementVM with Hilt's ViewModel lookup through two Dagger modules. BindsModule
 * places the instance in a ViewModel map under a lazy class key. KeyModule adds the same key to
 * the key set. Both share one LazyClassKey, so renaming or moving AgreementVM affects both entries
 * together.
 */
package com.bridatix.menu.agreement.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AgreementVM_HiltModules {
  private AgreementVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AgreementVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AgreementVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AgreementVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; the value is a marker.
      return true;
    }
  }
}
