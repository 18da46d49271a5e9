/*
 * View model for the campaign detail screen, bound to the scooter repository.
 */
package com.bridatix.commonui.activity.campaigns.campaigndetail

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class CampaignDetailViewModel() :
    BaseViewModel<ScooterRepo>(ScooterRepo::class)
