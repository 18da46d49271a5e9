/*
 * Supplies Koin with an ActivityCommercialAgreementBinding, inflated from a caller-provided
 * LayoutInflater each time the function is invoked.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.ActivityCommercialAgreementBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resolver.ParameterResolver

internal object ActivityCommercialAgreementBindingFactory :
    Function2<Scope, ParametersHolder, ActivityCommercialAgreementBinding> {
    /**
     * The resolver is asked for a LayoutInflater at parameter index 0, and its result is cast
     * without a prior check, so a null or mismatched type fails here.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = ActivityCommercialAgreementBinding.inflate((ParameterResolver.resolveParameter(
        scope, "\$this\$factory", holder, "<name for destructuring parameter 0>", LayoutInflater::class.java, 0
    ) as LayoutInflater))
}
