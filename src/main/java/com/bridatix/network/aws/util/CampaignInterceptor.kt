/*
 * Hilt qualifier for an interceptor binding kept apart from other interceptors of its type.
 */
package com.bridatix.network.aws.util

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CampaignInterceptor
