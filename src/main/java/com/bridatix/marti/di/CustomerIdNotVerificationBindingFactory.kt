/*
 * Produces a CustomerIdNotVerificationBinding for Koin by inflating its layout with the
 * LayoutInflater passed as the first parameter.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.CustomerIdNotVerificationBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resolver.ParameterResolver

internal object CustomerIdNotVerificationBindingFactory :
    Function2<Scope, ParametersHolder, CustomerIdNotVerificationBinding> {
    /**
     * The scope is handed to the resolver alongside the holder. The binding itself is built only
     * from the resolved inflater.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = CustomerIdNotVerificationBinding.inflate((ParameterResolver.resolveParameter(
        scope, "\$this\$factory", holder, "<name for destructuring parameter 0>", LayoutInflater::class.java, 0
    ) as LayoutInflater))
}
