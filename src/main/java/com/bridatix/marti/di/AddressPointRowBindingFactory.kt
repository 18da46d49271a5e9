/*
 * Koin factory lambda that inflates an address point row binding from a Context and parent
 * ViewGroup, leaving the new row detached.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.passenger.databinding.AddressPointRowBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The two values are taken from the parameters holder by position, so the Context must come before
 * the parent.
 */
internal val AddressPointRowBindingFactory = { scope: Scope, (context: Context, parent: ViewGroup): ParametersHolder ->
    AddressPointRowBinding.inflate(LayoutInflater.from(context), parent, false)
}
