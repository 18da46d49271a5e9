/*
 * Inflates one usage-details item of the subscription description from a (Context, ViewGroup)
 * pair, returning it unattached so the owning container decides when it is added.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.commonui.databinding.SubscriptionDescriptionUsageDetailsItemBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscriptionDescriptionUsageDetailsItemBindingFactory :
    (Scope, ParametersHolder) -> SubscriptionDescriptionUsageDetailsItemBinding {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SubscriptionDescriptionUsageDetailsItemBinding {
        val context: Context = parameters.component1()
        // The second parameter, at index 1, is the parent, so swapping the pair's order makes this
        // lookup fail.
        val root: ViewGroup = parameters.elementAt(1, ViewGroup::class)
        // With false, the parent contributes layout params only, and adding the view stays with
        // the caller.
        return SubscriptionDescriptionUsageDetailsItemBinding.inflate(
            LayoutInflater.from(context),
            root,
            false
        )
    }
}
