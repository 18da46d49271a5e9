/*
 * Creates a LandingCampaignBottomSheetBinding for Koin by inflating its layout from a
 * LayoutInflater passed as the first parameter.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.LandingCampaignBottomSheetBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resolver.ParameterResolver

internal object LandingCampaignBottomSheetBindingFactory :
    Function2<Scope, ParametersHolder, LandingCampaignBottomSheetBinding> {
    /**
     * A new binding is inflated on every call, and nothing is cached in the object.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = LandingCampaignBottomSheetBinding.inflate((ParameterResolver.resolveParameter(
        scope, "\$this\$factory", holder, "<name for destructuring parameter 0>", LayoutInflater::class.java, 0
    ) as LayoutInflater))
}
