/*
 * Registers CourierFormVM with Hilt's view-model map: KeyModule contributes a true flag under the
 * view model's class key, and BindsModule binds the view model as a ViewModel under that same key.
 */
package com.bridatix.courier.presentation.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourierFormVM_HiltModules {
  /**
   * Private constructor; the outer class only groups the two nested modules.
   */
  private CourierFormVM_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CourierFormVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CourierFormVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourierFormVM vm);
  }
}
