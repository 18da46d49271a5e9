/*
 * Stores the CampaignDetailVM class name as a string key, alongside a static field typed with that
 * class.
 */
package com.bridatix.menu.campaign.presentation;

public final class CampaignDetailVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static CampaignDetailVM keepFieldType;

  public static String lazyClassKeyName =
      "com.bridatix.menu.campaign.presentation.CampaignDetailVM";
}
