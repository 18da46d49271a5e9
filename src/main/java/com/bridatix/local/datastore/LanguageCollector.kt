package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LanguageCollector(
    private val collector: FlowCollector<String?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // The key may be absent. In that case null is emitted rather than a default.
        val languageJson: String? = value[key]
        // String values are stored as-is and emitted without JSON parsing
        collector.emit(languageJson)
    }
}
