/*
 * Dagger qualifier, kept in class files only, that tags the OkHttpClient built for the socket.
 */
package com.bridatix.network.socket.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class SocketOkHttpClient
