/*
 * Completes Facebook SDK initialization on demand through fullyInitialize, and takes no injected
 * dependencies.
 */
package com.bridatix.monitoring.data.repository

import com.facebook.FacebookSdk
import com.bridatix.monitoring.domain.repository.FacebookRepository
import javax.inject.Inject

class FacebookImpl @Inject constructor(

) : FacebookRepository {


    override fun initialize() {
        FacebookSdk.fullyInitialize()
    }
}
