/*
 * Registers ReservationStartVM with Hilt's view-model lookup through two modules. BindsModule puts
 * the constructed view model into the HiltViewModelMap multibinding keyed lazily by its class.
 * KeyModule adds the same class key to the companion key set.
 */
package com.bridatix.reservation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReservationStartVM_HiltModules {
  /**
   * The private constructor blocks instantiation, since the class only groups the nested modules.
   */
  private ReservationStartVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReservationStartVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationStartVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReservationStartVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true marks ReservationStartVM's class key as present in the key set.
      return true;
    }
  }
}
