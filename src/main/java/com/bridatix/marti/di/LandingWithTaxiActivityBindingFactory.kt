/*
 * Koin factory for the landing screen binding, which takes a ready LayoutInflater rather than a
 * Context and parent.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.marti.databinding.LandingWithTaxiActivityBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * No parent is given, so the root view is inflated detached and without layout params.
 */
internal val LandingWithTaxiActivityBindingFactory = { scope: Scope, (inflater: LayoutInflater) : ParametersHolder ->
    LandingWithTaxiActivityBinding.inflate(inflater)
}
