/*
 * Records CampaignVM's fully qualified class name as the string key for its @LazyClassKey map
 * entry.
 */
package com.bridatix.menu.campaign.presentation;

public final class CampaignVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static CampaignVM keepFieldType = null;

  public static String lazyClassKeyName = "com.bridatix.menu.campaign.presentation.CampaignVM";
}
