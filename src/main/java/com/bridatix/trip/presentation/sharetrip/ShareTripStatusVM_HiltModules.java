/*
 * Registers ShareTripStatusVM in Hilt's view model multibinding map. BindsModule maps its class
 * key to the injectable instance, and KeyModule adds the same key to Hilt's key set.
 */
package com.bridatix.trip.presentation.sharetrip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShareTripStatusVM_HiltModules {
  private ShareTripStatusVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShareTripStatusVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShareTripStatusVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShareTripStatusVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true carries no data; the entry's key is what marks the class.
      return true;
    }
  }
}
