/*
 * Registers TransferPickUpTimeVM with Hilt's view model lookup using two map entries under the
 * same lazy class key. KeyModule adds the class to the key set with a true flag, and BindsModule
 * maps that key to the instance typed as a ViewModel.
 */
package com.bridatix.transfer.pick_up_time;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransferPickUpTimeVM_HiltModules {
  private TransferPickUpTimeVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferPickUpTimeVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransferPickUpTimeVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransferPickUpTimeVM vm);
  }
}
