/*
 * Registers NotificationVM with Hilt's view model support through two Dagger modules: BindsModule
 * places the view model into the ViewModel map under a lazy class key, and KeyModule adds the same
 * class key to the key set.
 */
package com.bridatix.menu.notification.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationVM_HiltModules {
  /**
   * Private constructors keep the outer holder and both modules from being instantiated.
   */
  private NotificationVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is fixed at true.
      return true;
    }
  }
}
