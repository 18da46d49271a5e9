/*
 * Inflates the coupon list screen binding for Koin, reading the LayoutInflater from the first
 * definition parameter rather than from the scope.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.ActivityCouponListBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CouponListBindingFactory :
    (Scope, ParametersHolder) -> ActivityCouponListBinding {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityCouponListBinding =
        ActivityCouponListBinding.inflate(parameters.component1<LayoutInflater>())
}
