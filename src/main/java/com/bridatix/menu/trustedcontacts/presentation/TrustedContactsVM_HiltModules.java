/*
 * Registers TrustedContactsVM with Hilt's ViewModel multibindings: BindsModule puts it into the
 * ViewModel map under a lazy class key, and KeyModule puts the same key into the matching key set.
 */
package com.bridatix.menu.trustedcontacts.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrustedContactsVM_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrustedContactsVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrustedContactsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrustedContactsVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value is a constant marker; only the key is read.
      return true;
    }
  }

  private TrustedContactsVM_HiltModules() {
  }
}
