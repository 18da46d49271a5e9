/*
 * Maps nullable strings to Booleans via NotificationPermissionMapCollector: "true" yields true,
 * while null or any other text yields false.
 */
package com.bridatix.local.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPermissionMapFlow(private val flow: Flow<String?>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(NotificationPermissionMapCollector(collector))
    }
}
