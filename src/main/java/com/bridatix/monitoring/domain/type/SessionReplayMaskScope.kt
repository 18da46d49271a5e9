/*
 * Lists two session replay masking scopes: sensitive inputs and sensitive views.
 */
package com.bridatix.monitoring.domain.type

enum class SessionReplayMaskScope {
    SENSITIVE_INPUTS,
    SENSITIVE_VIEWS,
}
