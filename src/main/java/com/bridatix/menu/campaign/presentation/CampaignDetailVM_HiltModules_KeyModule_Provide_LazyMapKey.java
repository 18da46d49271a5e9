/*
 * Records the CampaignDetailVM class name for the key module's lazy key, alongside a field typed
 * with that class.
 */
package com.bridatix.menu.campaign.presentation;

public final class CampaignDetailVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static CampaignDetailVM keepFieldType;

  public static String lazyClassKeyName =
      "com.bridatix.menu.campaign.presentation.CampaignDetailVM";
}
