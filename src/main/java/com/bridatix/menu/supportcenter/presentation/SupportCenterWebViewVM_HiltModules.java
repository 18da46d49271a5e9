/*
 * Connects SupportCenterWebViewVM to Hilt's view model lookup. BindsModule binds the concrete type
 * into the view model map under a lazy class key. KeyModule adds the matching class key to the key
 * set with a true value.
 */
package com.bridatix.menu.supportcenter.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SupportCenterWebViewVM_HiltModules {
  private SupportCenterWebViewVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so Dagger uses the view model's own injectable construction
     * path.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SupportCenterWebViewVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SupportCenterWebViewVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SupportCenterWebViewVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
