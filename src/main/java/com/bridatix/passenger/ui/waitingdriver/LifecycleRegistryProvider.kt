/*
 * Provider that looks up the Scarlet LifecycleRegistry in the Koin default scope of the given
 * component. It applies the optional qualifier and parameters supplier.
 */
package com.bridatix.passenger.ui.waitingdriver

import android.content.ComponentCallbacks
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LifecycleRegistryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> Any {
    /**
     * The lookup runs again on each invoke, and the result is typed as Any, so callers must cast
     * it.
     */
    override fun invoke(): Any =
        callbacks.getDefaultScope().get(LifecycleRegistry::class, qualifier, function)
}
