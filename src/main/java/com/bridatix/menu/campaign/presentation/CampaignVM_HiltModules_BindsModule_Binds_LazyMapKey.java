/*
 * Records the CampaignVM class name as a lazy map key string, alongside a field typed with that
 * class.
 */
package com.bridatix.menu.campaign.presentation;

public final class CampaignVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static CampaignVM keepFieldType;

  public static String lazyClassKeyName =
      "com.bridatix.menu.campaign.presentation.CampaignVM";
}
