package com.bridatix.monitoring.domain.repository

import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.monitoring.domain.type.SessionReplayFlow

/**
 * Mixpanel Session Replay.
 */
interface MixpanelSessionReplayRepository {

    /**
     * Initializes Session Replay with the given config and user.
     */
    fun initialize(config: PassengerConfigModel, distinctId: String)

    /**
     * Identifies the user for Session Replay.
     */
    fun identify(distinctId: String)

    /**
     * Starts recording for the given flow with the given sampling percent.
     */
    fun startFlow(flow: SessionReplayFlow, percent: Double)

    /**
     * Whether Session Replay has been initialized.
     */
    fun isInitialized(): Boolean
}
