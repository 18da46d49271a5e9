/*
 * Builds a payment list item binding from a Context and parent, inflating it detached so an
 * adapter can attach it.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.common.databinding.PaymentListItemBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because attachToRoot is false, the returned binding's root has no parent yet.
 */
internal val PaymentListItemBindingFactory = { scope: Scope, (context: Context, parent: ViewGroup): ParametersHolder ->
    PaymentListItemBinding.inflate(LayoutInflater.from(context), parent, false)
}
