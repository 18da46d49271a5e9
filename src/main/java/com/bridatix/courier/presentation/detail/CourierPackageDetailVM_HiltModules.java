/*
 * Registers CourierPackageDetailVM with Hilt's view-model map in two parts: KeyModule marks its
 * class key as present, and BindsModule maps the same key to the view model itself, typed as
 * ViewModel.
 */
package com.bridatix.courier.presentation.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourierPackageDetailVM_HiltModules {
  private CourierPackageDetailVM_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CourierPackageDetailVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; the class key it is stored under is what identifies
      // the view model.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CourierPackageDetailVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourierPackageDetailVM vm);
  }
}
