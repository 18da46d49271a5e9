package com.bridatix.network.passenger.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifier for Passenger API Retrofit instance.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PassengerRetrofit
