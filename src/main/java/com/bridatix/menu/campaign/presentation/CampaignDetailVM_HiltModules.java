/*
 * Registers CampaignDetailVM with Hilt's view model map through two Dagger modules. One binds the
 * class as a ViewModel under its class key; the other adds that same key, with the value true, to
 * the map's key set.
 */
package com.bridatix.menu.campaign.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CampaignDetailVM_HiltModules {
  /**
   * Private, so the holder class is not instantiated.
   */
  private CampaignDetailVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CampaignDetailVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CampaignDetailVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CampaignDetailVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
