/*
 * Inflates the binding for the screen shown after a coupon is added, taking the LayoutInflater
 * from parameter index 0 and ignoring the Koin scope entirely.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.ActivityAddCouponCompletedBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddCouponCompletedBindingFactory :
    (Scope, ParametersHolder) -> ActivityAddCouponCompletedBinding {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityAddCouponCompletedBinding =
        ActivityAddCouponCompletedBinding.inflate(parameters.component1<LayoutInflater>())
}
