/*
 * Adapts a Preferences flow into AgreementsAndCheckModel values by collecting upstream through
 * AgreementUrlsCollector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AgreementUrlsFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<AgreementsAndCheckModel?> {
    override suspend fun collect(
        collector: FlowCollector<AgreementsAndCheckModel?>
    ) {
        // Each collect starts a fresh upstream collection with no caching or deduplication, so
        // repeated equal snapshots reach the collector again.
        upstream.collect(
            AgreementUrlsCollector(
                collector,
                key
            )
        )
    }
}
