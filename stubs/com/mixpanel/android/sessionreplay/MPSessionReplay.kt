// Stand-in for Mixpanel Session Replay (not served by any registry): lets the app's calls run; records and sends nothing.
package com.mixpanel.android.sessionreplay

import android.content.Context
import android.view.View
import com.mixpanel.android.sessionreplay.models.MPSessionReplayConfig

/** Entry point: [initialize] once, then [getInstance]. */
object MPSessionReplay {

    private var instance: MPSessionReplayInstance? = null

    @JvmStatic
    fun initialize(
        context: Context,
        token: String,
        distinctId: String,
        sessionReplayConfig: MPSessionReplayConfig
    ): MPSessionReplayInstance =
        instance ?: MPSessionReplayInstance().also { instance = it }

    /** The initialized instance, or null before [initialize]. */
    @JvmStatic
    fun getInstance(): MPSessionReplayInstance? = instance
}

/** A session replay that never records: [isRecording] stays false. */
class MPSessionReplayInstance internal constructor() {

    val isRecording: Boolean = false

    fun identify(distinctId: String) {
    }

    fun startRecording(percentage: Double) {
    }

    fun addSensitiveView(view: View) {
    }
}
