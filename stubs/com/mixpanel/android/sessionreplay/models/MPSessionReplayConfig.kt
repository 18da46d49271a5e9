// Stand-in for Mixpanel Session Replay (not served by any registry): the replay settings.
package com.mixpanel.android.sessionreplay.models

import android.view.View

/** Replay settings; the stand-in records nothing whatever they say. */
data class MPSessionReplayConfig(
    val wifiOnly: Boolean = true,
    val enableLogging: Boolean = false,
    val recordingSessionsPercent: Double = 100.0,
    val autoMaskedViews: Set<Class<out View>> = emptySet(),
    val autoStartRecording: Boolean = true,
    val serverUrl: String = ""
)
