/*
 * Declares one method that injects dependencies into a supplied CampaignFR.
 */
package com.bridatix.menu.campaign.presentation;

public interface CampaignFR_GeneratedInjector {
  void injectCampaignFR(CampaignFR campaignFR);
}
