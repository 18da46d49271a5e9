/*
 * Inflates the add-coupon screen binding for Koin from the LayoutInflater at parameter index 0,
 * with no parent view and no lookup in the scope.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.ActivityAddCouponBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddCouponBindingFactory :
    (Scope, ParametersHolder) -> ActivityAddCouponBinding {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityAddCouponBinding =
        ActivityAddCouponBinding.inflate(parameters.component1<LayoutInflater>())
}
