/*
 * Immutable value holding a notification's title, message, type key and string extras.
 */
package com.bridatix.notification

data class NotificationPayload(
    val title: String,
    val message: String,
    val type: String,
    val data: Map<String, String>
)
