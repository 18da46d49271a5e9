/*
 * Forwards events, identity and profile properties to Mixpanel, converting property maps to
 * JSONObject first. Each event name comes from the mixpanelEventName mapping of its event type.
 */
package com.bridatix.monitoring.data.repository

import com.bridatix.monitoring.domain.extensions.mixpanelEventName
import com.bridatix.monitoring.domain.repository.MixpanelRepository
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import org.json.JSONObject

class MixpanelImpl @Inject constructor(
    private val mixpanelAPI: MixpanelAPI
) : MixpanelRepository {

    override fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any?>?
    ) {
        mixpanelAPI.track(
            eventName.mixpanelEventName,
            eventProperties?.toJSONObject()
        )
    }

    override fun setUserId(userId: String?) {
        // A null ID is ignored, which leaves the current Mixpanel identity unchanged.
        userId?.let {
            mixpanelAPI.identify(it)
        }
    }

    override fun setUserProperties(properties: Map<String, Any?>?) {
        // A null or empty map skips the people update entirely.
        if (!properties.isNullOrEmpty()) {
            val props = properties.toJSONObject()
            mixpanelAPI.people.set(props)
        }
    }

    override fun reset() {
        mixpanelAPI.reset()
    }

    private fun Map<String, Any?>.toJSONObject(): JSONObject {
        val json = JSONObject()
        // JSONObject.put with a null value removes the key, so null entries are left out of the
        // JSON.
        forEach { (key, value) -> json.put(key, value) }
        return json
    }
}
