/*
 * Inflates an ActivityCampaignDetailsBinding for Koin. Because the object is a function of scope
 * and parameters, it can be passed wherever a factory definition is expected.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.ActivityCampaignDetailsBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resolver.ParameterResolver

internal object ActivityCampaignDetailsBindingFactory :
    Function2<Scope, ParametersHolder, ActivityCampaignDetailsBinding> {
    /**
     * Slot 0 must hold a LayoutInflater. The cast throws on null or on any other type.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = ActivityCampaignDetailsBinding.inflate((ParameterResolver.resolveParameter(
        scope, "\$this\$factory", holder, "<name for destructuring parameter 0>", LayoutInflater::class.java, 0
    ) as LayoutInflater))
}
