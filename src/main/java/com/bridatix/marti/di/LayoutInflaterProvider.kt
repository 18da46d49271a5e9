/*
 * Builds a LayoutInflater from the Android context registered with Koin; the module registers it
 * as a single, so one instance is shared.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LayoutInflaterProvider : (Scope, ParametersHolder) -> LayoutInflater {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LayoutInflater =
        LayoutInflater.from(scope.androidContext())
}
