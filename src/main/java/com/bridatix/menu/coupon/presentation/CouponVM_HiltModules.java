/*
 * Registers CouponVM for Hilt's view-model lookup. BindsModule binds CouponVM as a ViewModel in
 * the @HiltViewModelMap map under a lazy class key. KeyModule puts true under that same key in the
 * key set. Both use CouponVM.class, so the two entries line up.
 */
package com.bridatix.menu.coupon.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CouponVM_HiltModules {
  private CouponVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CouponVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CouponVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CouponVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The presence of the key is what counts, and true is the only value ever supplied.
      return true;
    }
  }
}
