package com.bridatix.courier.presentation.agreements;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register CourierAgreementsVM in Hilt's view-model maps.
 */
public final class CourierAgreementsVM_HiltModules {
  private CourierAgreementsVM_HiltModules() {
  }

  /**
   * This module binds the type to a map value.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        CourierAgreementsVM.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(CourierAgreementsVM vm);
  }

  /**
   * This module provides the map key associated with the view model.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the entry matters only as a key that marks this class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        CourierAgreementsVM.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
