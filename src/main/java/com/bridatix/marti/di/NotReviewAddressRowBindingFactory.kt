/*
 * Inflates a NotReviewAddressRowBinding row from the passenger package using a Context at index 0
 * and a parent ViewGroup at index 1, and leaves the row detached.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.passenger.databinding.NotReviewAddressRowBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotReviewAddressRowBindingFactory :
    (Scope, ParametersHolder) -> NotReviewAddressRowBinding {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): NotReviewAddressRowBinding {
        val context: Context = parameters.component1()
        // A call such as parametersOf(context, parent) puts the parent here, at index 1.
        val root: ViewGroup = parameters.elementAt(1, ViewGroup::class)
        // With false, the parent is used only for layout params, and adding the row stays with the
        // caller.
        return NotReviewAddressRowBinding.inflate(
            LayoutInflater.from(context),
            root,
            false
        )
    }
}
