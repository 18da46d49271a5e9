/*
 * Builds an address item binding from the Context and parent handed to Koin, inflating detached
 * from the parent.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.commonui.databinding.ItemAddressBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameter order matters: Context first, then the ViewGroup that supplies layout params for the
 * row.
 */
internal val ItemAddressBindingFactory = { scope: Scope, (context: Context, parent: ViewGroup): ParametersHolder ->
    ItemAddressBinding.inflate(LayoutInflater.from(context), parent, false)
}
