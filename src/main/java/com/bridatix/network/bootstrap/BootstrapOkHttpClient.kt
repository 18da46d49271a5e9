/*
 * A qualifier that keeps the bootstrap OkHttpClient apart from other OkHttpClient bindings.
 */
package com.bridatix.network.bootstrap

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BootstrapOkHttpClient
