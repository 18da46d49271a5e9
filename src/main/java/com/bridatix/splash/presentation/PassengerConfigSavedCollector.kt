/*
 * A collector that accepts each Unit emission and does nothing with it.
 */
package com.bridatix.splash.presentation

import kotlinx.coroutines.flow.FlowCollector

internal object PassengerConfigSavedCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = Unit
}
