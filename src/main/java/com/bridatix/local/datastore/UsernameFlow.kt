/*
 * Presents a Preferences flow as a nullable String flow: collecting it collects source through a
 * fresh UsernameCollector, so each snapshot becomes one emission of the value at key.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UsernameFlow (private val source : Flow<Preferences>, private val key: Preferences.Key<String>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(
            UsernameCollector(
                collector,
                key
            )
        )
    }
}
