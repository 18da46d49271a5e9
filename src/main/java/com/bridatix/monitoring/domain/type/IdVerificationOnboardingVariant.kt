/*
 * Holds the three onboarding variants as Int codes and maps a remote config value onto them.
 */
package com.bridatix.monitoring.domain.type

object IdVerificationOnboardingVariant {
    const val HOME_CARD_ONLY = 0
    const val AFTER_EMAIL_WITH_ID_SKIP = 1
    const val AFTER_EMAIL_MANDATORY_ID = 2

    /**
     * Only 1 and 2 pass through unchanged; null, 0 or any other number, such as 7, yields 0
     * (HOME_CARD_ONLY).
     */
    fun fromRemoteConfigValue(value: Int?): Int {
        return when (value) {
            AFTER_EMAIL_WITH_ID_SKIP,
            AFTER_EMAIL_MANDATORY_ID -> value

            else -> HOME_CARD_ONLY
        }
    }
}
