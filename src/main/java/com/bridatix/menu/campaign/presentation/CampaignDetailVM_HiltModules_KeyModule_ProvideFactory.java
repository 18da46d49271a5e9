/*
 * Serves the constant true behind the CampaignDetailVM key set entry by delegating to
 * KeyModule.provide.
 */
package com.bridatix.menu.campaign.presentation;

import dagger.internal.Factory;

public final class CampaignDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CampaignDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which is created lazily when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CampaignDetailVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CampaignDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
