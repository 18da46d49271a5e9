/*
 * Looks up a chatbot id string by build variant and a boolean flag; each of the three variants has
 * one entry for true and one for false.
 */
package com.bridatix.base.utils

object ChatbotIds {
    val ids = mapOf(
        BuildVariant.RELEASE to mapOf(
            true to "CHATBOT_ID_RELEASE_PRIMARY",
            false to "CHATBOT_ID_RELEASE_SECONDARY"
        ),
        BuildVariant.STAGING to mapOf(
            true to "CHATBOT_ID_STAGING_PRIMARY",
            false to "CHATBOT_ID_STAGING_SECONDARY"
        ),
        BuildVariant.DEBUG to mapOf(
            true to "CHATBOT_ID_DEBUG_PRIMARY",
            false to "CHATBOT_ID_DEBUG_SECONDARY"
        )
    )
}
