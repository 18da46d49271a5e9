/*
 * Hilt qualifier that marks the settings-store base URL String binding.
 */
package com.bridatix.network.aws.util

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AwsBaseUrl
