/*
 * Supplies a Scarlet LifecycleRegistry on demand by resolving it from the Koin default scope of
 * the given component, passing the optional qualifier and parameter factory through unchanged.
 */
package com.bridatix.passenger.ui.tripstarted

import android.content.ComponentCallbacks
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LifecycleRegistryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> LifecycleRegistry {
    override fun invoke(): LifecycleRegistry = callbacks.getDefaultScope().get(
        qualifier = qualifier,
        parameters = parameters
    )
}
