/*
 * Registers PersonalInfoVM with Hilt's view-model map through two Dagger modules. BindsModule
 * binds the class as a ViewModel into the map, lazily keyed by PersonalInfoVM's class. KeyModule
 * puts the same key into the key set.
 */
package com.bridatix.menu.profile.personalinfo.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonalInfoVM_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated, because it only groups the
   * two modules.
   */
  private PersonalInfoVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonalInfoVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalInfoVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonalInfoVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
