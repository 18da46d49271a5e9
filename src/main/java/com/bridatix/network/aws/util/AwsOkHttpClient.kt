/*
 * Hilt qualifier marking the serialised OkHttpClient built around the AWS_S3 interceptor.
 */
package com.bridatix.network.aws.util

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AwsOkHttpClient
