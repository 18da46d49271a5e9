/*
 * Inflates a PaymentMethodItemBinding into a supplied parent. A Context at parameter 0 yields the
 * LayoutInflater via LayoutInflater.from, and a ViewGroup sits at parameter 1.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.commonui.databinding.PaymentMethodItemBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resolver.ParameterResolver

internal object PaymentMethodItemBindingFactory :
    Function2<Scope, ParametersHolder, PaymentMethodItemBinding> {
    /**
     * The attach flag is false, so the row takes the parent's layout parameters but stays
     * unattached for the caller to add.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = PaymentMethodItemBinding.inflate(
            (ParameterResolver.resolveParameter(
                scope, "\$this\$factory", holder, "<name for destructuring parameter 0>", Context::class.java, 0
            ) as Context).let(LayoutInflater::from), holder.elementAt<ViewGroup>(1, ViewGroup::class),
            false
        )
}
