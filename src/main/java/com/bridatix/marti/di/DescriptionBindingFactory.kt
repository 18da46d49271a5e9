/*
 * Inflates a description binding against a parent ViewGroup without attaching it, using Context
 * and parent pulled from Koin parameters.
 */
package com.bridatix.marti.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.passenger.databinding.DescriptionBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Context is only used to obtain a LayoutInflater, and the parent is needed for layout params.
 */
internal val DescriptionBindingFactory = { scope: Scope, (context: Context, parent: ViewGroup): ParametersHolder ->
    DescriptionBinding.inflate(LayoutInflater.from(context), parent, false)

}
