package com.bridatix.local.datastore

import kotlinx.coroutines.flow.FlowCollector

/**
 * Any text other than "true", in any letter case, maps to false.
 */
internal class NotificationPermissionMapCollector(private val collector: FlowCollector<Boolean>): FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A missing value counts as not asked; parsing ignores case
        val data=value?.toBoolean()?:false
        collector.emit(data)
    }
}
