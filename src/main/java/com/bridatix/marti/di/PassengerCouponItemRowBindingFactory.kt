/*
 * Inflates a passenger coupon row binding against a parent ViewGroup, resolving layout params but
 * leaving attachment to the caller.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.commonui.databinding.PassengerCouponItemRowBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Destructuring reads the first holder value as Context and the second as the parent ViewGroup.
 */
internal val PassengerCouponItemRowBindingFactory = { scope: Scope, (context: Context, parent: ViewGroup): ParametersHolder ->
    PassengerCouponItemRowBinding.inflate(LayoutInflater.from(context), parent, false)
}
