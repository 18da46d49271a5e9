/*
 * Koin definition lambda that creates a new CampaignDetailViewModel per call, ignoring both the
 * scope and any parameters.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.campaigns.campaigndetail.CampaignDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CampaignDetailViewModelDefinition: Function2<Scope, ParametersHolder, CampaignDetailViewModel> = { _, _ ->
    CampaignDetailViewModel()
}
