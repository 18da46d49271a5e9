/*
 * Dagger qualifier, kept at runtime, that tags the application-wide CoroutineScope binding.
 */
package com.bridatix.network.socket.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
