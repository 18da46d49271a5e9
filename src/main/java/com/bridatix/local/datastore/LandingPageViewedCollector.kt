/*
 * Passes the raw string at key from each Preferences snapshot downstream unparsed, emitting null
 * whenever the key is absent.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LandingPageViewedCollector(
    private val collector: FlowCollector<String?>,
    private val key: Preferences.Key<String>
) :  FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        var isLandingPageViewed = value[key]
        collector.emit(isLandingPageViewed)
    }
}
