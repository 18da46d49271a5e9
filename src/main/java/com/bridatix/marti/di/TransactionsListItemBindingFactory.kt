/*
 * Creates a transactions list item binding by inflating against the supplied parent without
 * attaching, using positional Koin parameters.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.commonui.databinding.TransactionsListItemBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Context yields the LayoutInflater, and the parent ViewGroup, passed second, sets the row's
 * layout params.
 */
internal val TransactionsListItemBindingFactory = { scope: Scope, (context: Context, parent: ViewGroup): ParametersHolder ->
    TransactionsListItemBinding.inflate(LayoutInflater.from(context), parent, false)
}
