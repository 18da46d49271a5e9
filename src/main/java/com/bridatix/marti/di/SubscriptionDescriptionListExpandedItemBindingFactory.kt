/*
 * Inflates one expanded item of the subscription description list from a Context and a parent
 * ViewGroup passed in that order, returning the row unattached so its owner can add it.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.commonui.databinding.SubscriptionDescriptionListExpandedItemBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscriptionDescriptionListExpandedItemBindingFactory :
    (Scope, ParametersHolder) -> SubscriptionDescriptionListExpandedItemBinding {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SubscriptionDescriptionListExpandedItemBinding {
        val context: Context = parameters.component1()
        // For parametersOf(context, parent), index 0 is the Context used for the inflater and
        // index 1 is this parent.
        val root: ViewGroup = parameters.elementAt(1, ViewGroup::class)
        // With false, the parent only sizes the layout params, and the view is returned without a
        // parent.
        return SubscriptionDescriptionListExpandedItemBinding.inflate(
            LayoutInflater.from(context),
            root,
            false
        )
    }
}
