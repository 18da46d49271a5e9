/*
 * Turns Koin parameters into an ActivityPassengerCouponBinding. The first parameter must be a
 * LayoutInflater, which inflates the layout without a parent.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.ActivityPassengerCouponBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resolver.ParameterResolver

internal object ActivityPassengerCouponBindingFactory :
    Function2<Scope, ParametersHolder, ActivityPassengerCouponBinding> {
    /**
     * Each call inflates a fresh binding, so no view is shared between callers.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = ActivityPassengerCouponBinding.inflate((ParameterResolver.resolveParameter(
        scope, "\$this\$factory", holder, "<name for destructuring parameter 0>", LayoutInflater::class.java, 0
    ) as LayoutInflater))
}
