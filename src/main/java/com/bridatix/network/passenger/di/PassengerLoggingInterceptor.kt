package com.bridatix.network.passenger.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifier for Passenger API logging interceptor.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PassengerLoggingInterceptor
