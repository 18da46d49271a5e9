/*
 * Creates a DiscountsItemBinding inside a given parent. Parameter 0 is a Context that is turned
 * into a LayoutInflater, and parameter 1 is the parent ViewGroup.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.commonui.databinding.DiscountsItemBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resolver.ParameterResolver

internal object DiscountsItemBindingFactory :
    Function2<Scope, ParametersHolder, DiscountsItemBinding> {
    /**
     * Passing false keeps the inflated view out of the parent, which only supplies layout
     * parameters, so the caller must attach the root itself.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = DiscountsItemBinding.inflate(
            (ParameterResolver.resolveParameter(
                scope, "\$this\$factory", holder, "<name for destructuring parameter 0>", Context::class.java, 0
            ) as Context).let(LayoutInflater::from), holder.elementAt<ViewGroup>(1, ViewGroup::class),
            false
        )
}
