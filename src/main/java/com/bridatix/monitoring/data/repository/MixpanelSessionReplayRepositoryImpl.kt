/*
 * Runs Mixpanel session replay per app flow. initialize sets up the SDK once, and only when the
 * passenger config gives some flow a positive percentage. startFlow stores each flow's percentage
 * and starts recording the first time that flow is seen. Later startFlow calls, view-masking
 * registration and every return of the app to the foreground go through resumeRecordingIfNeeded,
 * which restarts a stopped recording at the highest stored percentage. Every public call is a
 * no-op until initialize has succeeded, so it must be called first.
 */
package com.bridatix.monitoring.data.repository

import android.content.Context
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.monitoring.domain.repository.MixpanelSessionReplayRepository
import com.bridatix.monitoring.domain.type.SessionReplayFlow
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.SessionReplayMasking
import com.bridatix.nativekey.SecureApiKeyProvider
import com.mixpanel.android.sessionreplay.MPSessionReplay
import com.mixpanel.android.sessionreplay.MPSessionReplayInstance
import com.mixpanel.android.sessionreplay.models.MPSessionReplayConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class MixpanelSessionReplayRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val secureApiKeyProvider: SecureApiKeyProvider,
) : MixpanelSessionReplayRepository, SessionReplayViewMaskingRepository {

    /**
     * Set only after the SDK call returns and never reset, so the SDK is initialized at most once
     * per singleton and the foreground observer is added only once.
     */
    private var initialized = false
    /**
     * Decides whether startFlow does a first start or only a resume. Entries are never removed.
     */
    private val startedFlows = mutableSetOf<SessionReplayFlow>()
    /**
     * Keeps the latest percentage for each flow. For example, onboarding at 10.0 and ride request
     * at 30.0 make a resume record at 30.0.
     */
    private val flowPercents = mutableMapOf<SessionReplayFlow, Double>()

    /**
     * Re-reads the SDK instance on every access. It may be null, and callers then return without
     * acting.
     */
    private val replay: MPSessionReplayInstance? get() = MPSessionReplay.getInstance()

    override fun initialize(config: PassengerConfigModel, distinctId: String) {
        if (initialized || !config.hasAnyEnabledFlow()) return

        // Sampling at 0.0 with auto-start off means nothing records until startFlow supplies a
        // positive percentage.
        val sessionConfig = MPSessionReplayConfig(
            wifiOnly = false,
            enableLogging = false,
            recordingSessionsPercent = 0.0,
            autoMaskedViews = emptySet(),
            autoStartRecording = false,
            serverUrl = "https://api-eu.mixpanel.com",
        )

        MPSessionReplay.initialize(
            context = context,
            token = secureApiKeyProvider.getMixpanelTokenKey(),
            distinctId = distinctId,
            sessionReplayConfig = sessionConfig,
        )
        initialized = true
        observeAppForeground()
    }

    override fun startFlow(flow: SessionReplayFlow, percent: Double) {
        // A zero or negative percentage is neither stored nor marks the flow as started.
        if (!initialized || percent <= 0.0) return

        flowPercents[flow] = percent

        // add is true only on a flow's first call. That first start uses this flow's own
        // percentage, not the maximum across flows.
        if (startedFlows.add(flow)) {
            startRecording(percent)
        } else {
            // A repeated flow only restarts a stopped recording, using the maximum stored
            // percentage.
            resumeRecordingIfNeeded()
        }
    }

    override fun identify(distinctId: String) {
        if (!initialized) return
        replay?.identify(distinctId)
    }

    override fun registerSensitiveViews(views: List<View>, scope: SessionReplayMaskScope) {
        if (!initialized) return
        // Recording is resumed before masking, so registering views also restarts a stopped
        // session.
        resumeRecordingIfNeeded()
        val sdkReplay = replay ?: return
        // Each view is handed with its scope to SessionReplayMasking.apply, which receives the
        // SDK's addSensitiveView as its callback.
        views.forEach { view ->
            SessionReplayMasking.apply(view, scope, sdkReplay::addSensitiveView)
        }
    }

    override fun isInitialized(): Boolean = initialized

    private fun observeAppForeground() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    resumeRecordingIfNeeded()
                }
            },
        )
    }

    // Restarts recording with the highest percentage requested by any started flow.
    private fun resumeRecordingIfNeeded() {
        if (!initialized || startedFlows.isEmpty()) return
        val sdkReplay = replay ?: return
        // An active recording is left as is, even if a higher percentage was stored after it
        // started.
        if (sdkReplay.isRecording) return
        val percent = flowPercents.values.maxOrNull() ?: return
        startRecording(percent)
    }

    private fun startRecording(percent: Double) {
        replay?.startRecording(percentage = percent)
        Timber.d("[SessionReplay] percent=%.1f", percent)
    }

    /**
     * BigDecimal comparison uses compareTo, so a value such as 0.00 counts as disabled, the same
     * as zero.
     */
    private fun PassengerConfigModel.hasAnyEnabledFlow(): Boolean {
        return onboardingFlowSessionReplayPercentage > BigDecimal.ZERO ||
            rideRequestflowSessionReplayPercentage > BigDecimal.ZERO ||
            subscriptionFlowSessionReplayPercentage > BigDecimal.ZERO
    }
}
