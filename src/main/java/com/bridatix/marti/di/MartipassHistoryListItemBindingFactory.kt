/*
 * Creates a history list item binding by inflating against the supplied parent, leaving the view
 * for the caller to attach.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.commonui.databinding.MartipassHistoryListItemBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Context gives the LayoutInflater, while the parent ViewGroup only shapes the row's layout
 * params and is not modified.
 */
internal val MartipassHistoryListItemBindingFactory = { scope: Scope, (context: Context, parent: ViewGroup): ParametersHolder ->
    MartipassHistoryListItemBinding.inflate(LayoutInflater.from(context), parent, false)
}
