/*
 * Registers AddCouponVM with Hilt's ViewModel lookup through two Dagger modules. BindsModule puts
 * the instance into a ViewModel map under a lazy class key. KeyModule puts a matching entry into
 * the key set. Both use the same LazyClassKey, so the two must change together.
 */
package com.bridatix.menu.addcoupon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddCouponVM_HiltModules {
  private AddCouponVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddCouponVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddCouponVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddCouponVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant is only a marker; the map key carries the information.
      return true;
    }
  }
}
