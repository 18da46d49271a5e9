/*
 * Holds the title, message and PendingIntent that MartiNotificationManager.sendNotification turns
 * into a system notification; all three may be null.
 */
package com.bridatix.marti.util

import android.app.PendingIntent

/**
 * The private constructor copies the Builder's fields once, so, unlike DeepLinkRouter, changing
 * the Builder after build does not alter a built notification.
 */
class MartiNotification private constructor(builder: Builder) {
    val title: String?
    val message: String?
    val pendingIntent: PendingIntent?

    init {
        title = builder.title
        message = builder.message
        pendingIntent = builder.pendingIntent
    }

    class Builder {
        var title: String? = null
            private set
        var message: String? = null
            private set
        var pendingIntent: PendingIntent? = null
            private set

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setPendingIntent(pendingIntent: PendingIntent?): Builder {
            this.pendingIntent = pendingIntent
            return this
        }

        fun build(): MartiNotification {
            return MartiNotification(this)
        }
    }
}
