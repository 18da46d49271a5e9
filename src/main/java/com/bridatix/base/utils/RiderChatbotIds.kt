/*
 * Holds chatbot identifiers for each build variant, split inside each variant by a Boolean key.
 */
package com.bridatix.base.utils

object RiderChatbotIds {
    /**
     * A lookup needs both keys, such as ids[BuildVariant.DEBUG]?.get(true); a variant without an
     * entry yields null.
     */
    val ids = mapOf(
        BuildVariant.RELEASE to mapOf(
            true to "<RIDER_DIALOG_CHATBOT_ID_RELEASE>",
            false to "<RIDER_MESSAGE_CHATBOT_ID_RELEASE>"
        ),
        BuildVariant.STAGING to mapOf(
            true to "<RIDER_DIALOG_CHATBOT_ID_STAGING>",
            false to "<RIDER_MESSAGE_CHATBOT_ID_STAGING>"
        ),
        BuildVariant.DEBUG to mapOf(
            true to "<RIDER_DIALOG_CHATBOT_ID_DEBUG>",
            false to "<RIDER_MESSAGE_CHATBOT_ID_DEBUG>"
        )
    )
}
