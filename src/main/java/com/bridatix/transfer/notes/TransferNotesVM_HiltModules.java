/*
 * Registers TransferNotesVM in Hilt's view-model maps under its class key. BindsModule maps that
 * key to the TransferNotesVM binding typed as ViewModel, and KeyModule adds the same key with the
 * value true to the key set, so both maps have to use the same key.
 */
package com.bridatix.transfer.notes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransferNotesVM_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the two nested modules.
   */
  private TransferNotesVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransferNotesVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransferNotesVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferNotesVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
