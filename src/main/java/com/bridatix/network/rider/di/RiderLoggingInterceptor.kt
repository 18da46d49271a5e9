/*
 * Dagger qualifier with binary retention, stored in class files but not visible to reflection.
 */
package com.bridatix.network.rider.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RiderLoggingInterceptor
