/*
 * Koin definition lambda that creates a new LandingCampaignBottomSheetVM per call, needing nothing
 * from the scope or the passed parameters.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.campaigns.campaigndetail.LandingCampaignBottomSheetVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val LandingCampaignBottomSheetVMDefinition: Function2<Scope, ParametersHolder, LandingCampaignBottomSheetVM> = { _, _ ->
    LandingCampaignBottomSheetVM()
}
