/*
 * Declares one initialization call for Pluto, and that call needs the Application.
 */
package com.bridatix.monitoring.domain.repository

import android.app.Application

interface PlutoRepository {
    fun initialize(application: Application)
}
