/*
 * Wraps ActivityPaymentPreviewBinding inflation as a Function2 over Koin's Scope and
 * ParametersHolder, reading the inflater from parameter position 0.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.ActivityPaymentPreviewBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resolver.ParameterResolver

internal object ActivityPaymentPreviewBindingFactory :
    Function2<Scope, ParametersHolder, ActivityPaymentPreviewBinding> {
    /**
     * If the resolver returns null or anything other than a LayoutInflater, the cast throws before
     * any inflation happens.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = ActivityPaymentPreviewBinding.inflate((ParameterResolver.resolveParameter(
        scope, "\$this\$factory", holder, "<name for destructuring parameter 0>", LayoutInflater::class.java, 0
    ) as LayoutInflater))
}
