/*
 * Dagger qualifier, kept in class files, that tells apart bindings sharing one type.
 */
package com.bridatix.network.rider.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RiderBaseUrl
