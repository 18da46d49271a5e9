/*
 * Supplies the campaign base URL string by asking CampaignModule.INSTANCE for it on each get()
 * call, with no dependencies of its own.
 */
package com.bridatix.network.aws.campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignModule_ProvideCampaignBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideCampaignBaseUrl();
  }

  public static CampaignModule_ProvideCampaignBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideCampaignBaseUrl() {
    // A null URL from the module fails here with NullPointerException instead of reaching whatever
    // consumes the string.
    return Preconditions.checkNotNullFromProvides(CampaignModule.INSTANCE.provideCampaignBaseUrl());
  }

  private static final class InstanceHolder {
    static final CampaignModule_ProvideCampaignBaseUrlFactory INSTANCE = new CampaignModule_ProvideCampaignBaseUrlFactory();
  }
}
