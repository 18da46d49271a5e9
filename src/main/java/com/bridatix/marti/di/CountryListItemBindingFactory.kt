/*
 * Inflates one country list row from a (Context, ViewGroup) parameter pair without attaching it,
 * so callers must pass parameters in that order.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.commonui.databinding.CountryListItemBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CountryListItemBindingFactory : (Scope, ParametersHolder) -> CountryListItemBinding {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CountryListItemBinding {
        val context: Context = parameters.component1()
        // With parametersOf(context, parent), index 0 holds the Context and index 1 holds this
        // ViewGroup.
        val root: ViewGroup = parameters.elementAt(1, ViewGroup::class)
        // With false, the parent only supplies layout params, and the caller adds the row itself.
        return CountryListItemBinding.inflate(
            LayoutInflater.from(context),
            root,
            false
        )
    }
}
