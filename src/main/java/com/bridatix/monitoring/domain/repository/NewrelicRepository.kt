/*
 * Declares New Relic startup with a Context and an optional user ID.
 */
package com.bridatix.monitoring.domain.repository

import android.content.Context

interface NewrelicRepository {
    fun initialize(context: Context)
    fun setUserId(uuid: String? = null)
}
