/*
 * Dagger module that builds the socket connection stack as singletons. The base URL becomes one
 * shared OkHttp Request, and a separate OkHttpClient adds the socket interceptor, keep-alive pings
 * and timeouts. A long-lived coroutine scope is also created. All three objects, along with an
 * injected Gson, are passed into SocketRepositoryImpl, which is the only SocketRepository this
 * module binds.
 */
package com.bridatix.network.socket.di

import com.google.gson.Gson
import com.bridatix.network.socket.data.repository.SocketRepositoryImpl
import com.bridatix.network.socket.domain.repository.SocketRepository
import com.bridatix.network.socket.util.SocketInterceptor

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import okhttp3.OkHttpClient
import okhttp3.Request

@Module
object SocketModule {
    @Provides
    @Singleton
    @SocketBaseUrl
    fun provideSocketUrl(
    ): String {
        val raw = "wss://websocket-passenger.example/ws"
        // Makes sure the URL ends in a slash, so "/ws" becomes "/ws/", while a URL that already
        // ends in "/" is returned unchanged.
        return if (raw.endsWith("/")) raw else "$raw/"
    }

    @Provides
    @Singleton
    fun provideSocketRequest(@SocketBaseUrl baseUrl: String): Request =
        Request.Builder()
            .url(baseUrl)
            .build()

    /**
     * OkHttp sends a WebSocket ping every 30 seconds and fails the socket if no pong comes back,
     * so a dead connection is noticed instead of hanging. Connection attempts also give up after
     * 30 seconds.
     */
    @Provides
    @Singleton
    @SocketOkHttpClient
    fun provideOkHttpClient(socketInterceptor: SocketInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .addInterceptor(socketInterceptor)
            .pingInterval(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope or its siblings.
     * Nothing here ever cancels the scope, so it lives as long as the singleton component.
     */
    @ApplicationScope
    @Provides
    @Singleton
    fun provideApplicationScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)


    @Provides
    @Singleton
    fun provideSocketRepository(
        @SocketOkHttpClient okHttpClient: OkHttpClient,
        request: Request,
        gson: Gson,
        @ApplicationScope scope: CoroutineScope
    ): SocketRepository =
        SocketRepositoryImpl(okHttpClient, request, gson, scope)
}
