/*
 * Supplies the Boolean for CampaignVM's key-set map entry by delegating to
 * CampaignVM_HiltModules.KeyModule.provide(). create() always hands back one shared instance.
 */
package com.bridatix.menu.campaign.presentation;

import dagger.internal.Factory;

public final class CampaignVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CampaignVM_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the single instance is built lazily and
    // once, under the JVM's class-initialization locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CampaignVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CampaignVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignVM_HiltModules_KeyModule_ProvideFactory();
  }
}
