/*
 * Publishes a finished campaign list to the view model, setting the list before flagging loading
 * done.
 */
package com.bridatix.main.presentation

import com.bridatix.menu.campaign.domain.CampaignAdapterModel

private class CampaignListUpdater(val vm: MainVM){
     suspend fun update(list: List<CampaignAdapterModel>){
        vm._campaignListFlow.value = list
        vm._campaignLoadDone.value = true
    }
}
