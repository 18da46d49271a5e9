/*
 * Hilt qualifier that keeps one logging interceptor binding apart from same-typed ones.
 */
package com.bridatix.network.aws.util

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PoKeyLoggingInterceptor
