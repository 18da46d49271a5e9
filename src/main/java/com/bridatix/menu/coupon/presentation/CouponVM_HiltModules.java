package com.bridatix.menu.coupon.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CouponVM_HiltModules {
  private CouponVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts CouponVM into the ViewModel map under a lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CouponVM.class)
    public abstract ViewModel binds(CouponVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Same class key in a Boolean map; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CouponVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
