/*
 * Sends one event to each target in list order, shaping the parameters per target: Mixpanel and
 * Dengage get them as given, Firebase and Insider get them with null values dropped, and Adjust
 * gets a string map plus revenue. A target listed twice sends twice.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.extensions.toBundle
import com.bridatix.monitoring.domain.extensions.toDengageHashMap
import com.bridatix.monitoring.domain.extensions.toSafeStringMap
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew

import javax.inject.Inject

class TrackEventsUseCase @Inject constructor(
    private val adjustTrackEventUseCase: AdjustTrackEventUseCase,
    private val fireBaseTrackEventUseCase: FirebaseTrackEventUseCase,
    private val insiderTrackEventUseCase: InsiderTrackEventUseCase,
    private val dengageTrackEventUseCase: DengageTrackEventUseCase,
    private val mixpanelTrackEventUseCase: MixpanelTrackEventUseCase,
) {
    operator fun invoke(
        targets: List<EventTarget>,
        event: EventTypesNew,
        params: Map<String, Any?>? = null,
        revenue: Double? = null,
    ) {
        // Firebase and Insider take no null values: their entries with a null value are left out.
        @Suppress("UNCHECKED_CAST")
        val presentParams = params?.filterValues { it != null } as Map<String, Any>?
        targets.forEach {
            when (it) {
                EventTarget.AMPLITUDE -> {
                    // AMPLITUDE goes to the Mixpanel use case with the raw params, nulls included.
                    mixpanelTrackEventUseCase(event, params)
                }
                EventTarget.FIREBASE -> {
                    // Names are lowercased, e.g. SIGN_UP becomes sign_up; params {a=1, b=null}
                    // arrive as {a=1}, and null params stay null.
                    fireBaseTrackEventUseCase(event.name.lowercase(), presentParams.toBundle())
                }
                EventTarget.INSIDER -> {
                    insiderTrackEventUseCase(event.name.lowercase(), presentParams)
                }
                EventTarget.ADJUST -> {
                    // Adjust is skipped entirely when params is null, so revenue alone is never
                    // sent.
                    params?.let { adjustTrackEventUseCase(event, it.toSafeStringMap(), revenue) }
                }
                EventTarget.DENGAGE -> {
                    // This runs even when params is null; the extension takes a nullable receiver.
                    dengageTrackEventUseCase(event, params.toDengageHashMap())
                }
            }
        }
    }
}
