/*
 * Koin factory that inflates a saved place row binding sized for the given parent but not yet
 * added to it.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.passenger.databinding.SavedPlaceItemRowBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The holder values are taken by position, Context first and the parent ViewGroup second, for this
 * inflation.
 */
internal val SavedPlaceItemRowBindingFactory = { scope: Scope, (context: Context, parent: ViewGroup): ParametersHolder ->
    SavedPlaceItemRowBinding.inflate(LayoutInflater.from(context), parent, false)
}
