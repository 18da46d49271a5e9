/*
 * Contract for marking views that session replay should mask, with masking of sensitive inputs as
 * the default scope.
 */
package com.bridatix.monitoring.data.repository

import android.view.View
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope

interface SessionReplayViewMaskingRepository {
    fun registerSensitiveViews(
        views: List<View>,
        scope: SessionReplayMaskScope = SessionReplayMaskScope.SENSITIVE_INPUTS
    )
}
