/*
 * Registers OtpVM with Hilt's view-model lookup: BindsModule maps the OtpVM class key to an OtpVM
 * bound as ViewModel, and KeyModule puts the same key into the key set with the value true.
 */
package com.bridatix.login.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OtpVM_HiltModules {
  /**
   * Only a holder for the two modules; the private constructor blocks instances.
   */
  private OtpVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OtpVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OtpVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OtpVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
