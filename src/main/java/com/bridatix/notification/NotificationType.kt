/*
 * Maps the raw type strings chat, order and promo to singleton subtypes.
 */
package com.bridatix.notification

internal sealed class NotificationType(val type: String) {
    object Chat : NotificationType("chat")
    object Order : NotificationType("order")
    object Promo : NotificationType("promo")

    companion object {
        /**
         * Matching is exact and case-sensitive. Any other string throws IllegalArgumentException,
         * which aborts the caller unless it is caught.
         */
        fun from(type: String): NotificationType {
            return when (type) {
                "chat" -> Chat
                "order" -> Order
                "promo" -> Promo
                else -> throw IllegalArgumentException("Bilinmeyen bildirim tipi: $type")
            }
        }
    }
}
