/*
 * Inflates the campaigns screen binding for Koin; the caller must pass a LayoutInflater as the
 * first parameter, because nothing is resolved from the scope.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.ActivityCampaignsBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CampaignsBindingFactory :
    (Scope, ParametersHolder) -> ActivityCampaignsBinding {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityCampaignsBinding =
        ActivityCampaignsBinding.inflate(parameters.component1<LayoutInflater>())
}
