/*
 * Resolves a LifecycleRegistry from the Koin default scope of the given component callbacks on
 * every invocation, passing the optional qualifier and parameter supplier through unchanged.
 */
package com.bridatix.passenger.ui.booking

import android.content.ComponentCallbacks

import com.tinder.scarlet.lifecycle.LifecycleRegistry

import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class LifecycleRegistryInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> Any {
    override fun invoke(): Any {
        return callbacks.getDefaultScope().get(
            LifecycleRegistry::class,
            qualifier,
            parameters
        )
    }
}
