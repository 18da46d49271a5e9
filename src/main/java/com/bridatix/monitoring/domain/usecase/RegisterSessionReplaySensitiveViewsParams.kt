/*
 * Carries the views to mask in session replay, entries possibly null, and a scope that defaults to
 * SENSITIVE_INPUTS.
 */
package com.bridatix.monitoring.domain.usecase

import android.view.View

import com.bridatix.monitoring.domain.type.SessionReplayMaskScope

data class RegisterSessionReplaySensitiveViewsParams(
    val views: List<View?>,
    val scope: SessionReplayMaskScope = SessionReplayMaskScope.SENSITIVE_INPUTS,
)
