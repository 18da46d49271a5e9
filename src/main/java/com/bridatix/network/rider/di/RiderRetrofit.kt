/*
 * Dagger qualifier with binary retention for separating same-typed bindings.
 */
package com.bridatix.network.rider.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RiderRetrofit
