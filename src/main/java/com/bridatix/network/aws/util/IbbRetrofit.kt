/*
 * Hilt qualifier for a Retrofit binding distinct from other Retrofit bindings.
 */
package com.bridatix.network.aws.util

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IbbRetrofit
