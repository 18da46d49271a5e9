/*
 * Declares a single initialization call for the Facebook integration.
 */
package com.bridatix.monitoring.domain.repository

interface FacebookRepository {
    fun initialize()
}
