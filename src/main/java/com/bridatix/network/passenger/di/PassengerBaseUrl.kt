package com.bridatix.network.passenger.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifier for Passenger API base URL.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PassengerBaseUrl
