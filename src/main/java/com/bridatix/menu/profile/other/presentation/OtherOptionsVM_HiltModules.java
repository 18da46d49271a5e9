/*
 * Registers OtherOptionsVM with Hilt's view model lookup through two modules sharing one class
 * key. One module maps the class to the view model, and the other adds a true marker to the key
 * set.
 */
package com.bridatix.menu.profile.other.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OtherOptionsVM_HiltModules {
  private OtherOptionsVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes OtherOptionsVM as a ViewModel map entry under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OtherOptionsVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OtherOptionsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true only records that the class is in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OtherOptionsVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
