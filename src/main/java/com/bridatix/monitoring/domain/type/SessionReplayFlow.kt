/*
 * Lists three session replay flows: onboarding, ride request and subscription.
 */
package com.bridatix.monitoring.domain.type

enum class SessionReplayFlow {
    ONBOARDING,
    RIDE_REQUEST,
    SUBSCRIPTION,
}
