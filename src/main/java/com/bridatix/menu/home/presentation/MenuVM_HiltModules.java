/*
 * Registers MenuVM with Hilt's ViewModel maps under a lazy class key. BindsModule exposes MenuVM
 * as a ViewModel entry, and KeyModule adds a matching key-set entry. Private constructors prevent
 * instantiation.
 */
package com.bridatix.menu.home.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuVM_HiltModules {
  private MenuVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds MenuVM as a ViewModel value in the map keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MenuVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MenuVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the key itself marks MenuVM's presence.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MenuVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
