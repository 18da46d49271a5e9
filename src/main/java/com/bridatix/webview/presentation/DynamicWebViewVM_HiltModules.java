/*
 * Registers DynamicWebViewVM in Hilt's ViewModel map under a lazy class key. BindsModule maps that
 * key to the view model as a ViewModel. KeyModule adds the key to the key set. Private
 * constructors stop both holders from being instantiated.
 */
package com.bridatix.webview.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DynamicWebViewVM_HiltModules {
  private DynamicWebViewVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DynamicWebViewVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DynamicWebViewVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DynamicWebViewVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Marker value only; Hilt looks at which keys are present.
      return true;
    }
  }
}
