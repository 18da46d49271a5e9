/*
 * Declares a single method that injects dependencies into a given CampaignDetailFR.
 */
package com.bridatix.menu.campaign.presentation;

public interface CampaignDetailFR_GeneratedInjector {
  void injectCampaignDetailFR(CampaignDetailFR campaignDetailFR);
}
