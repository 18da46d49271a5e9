/*
 * Selects which fixed host DynamicInterceptor rewrites each request to.
 */
package com.bridatix.network.aws.util

enum class AwsInterceptType {
    AWS_S3,POKEY,CAMPAIGN
}
