/*
 * Koin factory that inflates a coupon list item binding sized for its parent, with attachment left
 * to the caller.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.commonui.databinding.CouponListItemBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Passing false keeps the row out of the parent so a list adapter can add it later.
 */
internal val CouponListItemBindingFactory = { scope: Scope, (context: Context, parent: ViewGroup): ParametersHolder ->
    CouponListItemBinding.inflate(LayoutInflater.from(context), parent, false)
}
