/*
 * Builds a RideHistoryItemBinding for a parent view. Parameter 0 is a Context converted with
 * LayoutInflater.from, and parameter 1 is the ViewGroup that provides layout parameters.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.commonui.databinding.RideHistoryItemBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resolver.ParameterResolver

internal object RideHistoryItemBindingFactory :
    Function2<Scope, ParametersHolder, RideHistoryItemBinding> {
    /**
     * Index 1 is read directly from the holder rather than through the resolver. The false flag
     * keeps the inflated view detached from that parent.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = RideHistoryItemBinding.inflate(
            (ParameterResolver.resolveParameter(
                scope, "\$this\$factory", holder, "<name for destructuring parameter 0>", Context::class.java, 0
            ) as Context).let(LayoutInflater::from), holder.elementAt<ViewGroup>(1, ViewGroup::class),
            false
        )
}
