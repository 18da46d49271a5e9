/*
 * Dagger qualifier, kept in compiled classes, for telling apart bindings of the same type.
 */
package com.bridatix.network.rider.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RiderOkHttpClient
