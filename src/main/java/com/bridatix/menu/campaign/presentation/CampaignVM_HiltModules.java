/*
 * Adds CampaignVM to Hilt's view model map. BindsModule binds it as a ViewModel under its class
 * key, and KeyModule adds the same key, mapped to true, to the key set.
 */
package com.bridatix.menu.campaign.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CampaignVM_HiltModules {
  /**
   * Private, so the outer class is not instantiated and only groups the two modules.
   */
  private CampaignVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CampaignVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CampaignVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CampaignVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
