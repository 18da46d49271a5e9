/*
 * Wires a websocket client into Koin: a lifecycle registry already in the Started state, a
 * Scarlet-built ScarletService over OkHttp, and a ScarletRepo that wraps that service. Each is a
 * single, so one registry, service and repo are shared app-wide. The service resolves the registry
 * by type, and the repo resolves the service.
 */
package com.bridatix.passenger.di

import com.google.gson.GsonBuilder
import com.bridatix.domain.api.ScarletService
import com.bridatix.domain.api.SocketInterceptor
import com.bridatix.domain.repos.ScarletRepo
import com.bridatix.model.factory.FlowStreamAdapter
import com.bridatix.model.response.SocketCommand
import com.tinder.scarlet.LifecycleState
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.retry.LinearBackoffStrategy
import com.tinder.scarlet.websocket.ShutdownReason
import com.tinder.scarlet.websocket.okhttp.OkHttpWebSocket
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module

/**
 * Emitting Started at creation makes the lifecycle active at once, so Scarlet can open the socket
 * as soon as the service is built.
 */
fun getLifeCycleRegistry() = LifecycleRegistry().apply {
    onNext(LifecycleState.Started)
}

val scarletModule = module {
    single {
        getLifeCycleRegistry()
    }
    single {
        getScarletInstance(get(LifecycleRegistry::class))
    }
    single {
        ScarletRepo(get(ScarletService::class))
    }
}

/**
 * Every socket call goes through OkHttp with body logging, SocketInterceptor and 15-second
 * connect, read and write timeouts.
 */
fun getScarletInstance(lifecycleRegistry: LifecycleRegistry): ScarletService {
    val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        .retryOnConnectionFailure(true)
        .addInterceptor(SocketInterceptor())
        .connectTimeout(15000L, TimeUnit.MILLISECONDS)
        .readTimeout(15000L, TimeUnit.MILLISECONDS)
        .writeTimeout(15000L, TimeUnit.MILLISECONDS)
        .build()
    // Custom adapters handle SocketCommand.Outgoing when writing and SocketCommand.Incoming when
    // reading; GsonMessageAdapter applies this Gson to socket frames.
    val rAdapter = GsonBuilder()
        .registerTypeAdapter(
            SocketCommand.Outgoing::class.java,
            SocketCommand.Outgoing.Companion.OutgoingSerializer
        )
        .registerTypeAdapter(
            SocketCommand.Incoming::class.java,
            SocketCommand.Incoming.Companion.IncomingDeserializer
        )
        .create()

    // LinearBackoffStrategy(5000L) waits a constant 5000 ms between reconnect attempts, and
    // FlowStreamAdapter lets service methods return Flows.
    val configuration = Scarlet.Configuration(
        lifecycle = lifecycleRegistry,
        backoffStrategy = LinearBackoffStrategy(5000L),
        streamAdapterFactories = listOf(FlowStreamAdapter.Factory),
        messageAdapterFactories = listOf(GsonMessageAdapter.Factory(rAdapter)),
        debug = true
    )

    // Each connection opens a fresh request and closes gracefully on shutdown
    val protocol = OkHttpWebSocket(
        okHttpClient,
        OkHttpWebSocket.SimpleRequestFactory(
            { Request.Builder().url("wss://websocket-passenger.rides.example/ws").build() },
            { ShutdownReason.GRACEFUL }
        )
    )

    // Scarlet generates the ScarletService implementation from the interface.
    return Scarlet(protocol, configuration).create(ScarletService::class.java)
}
