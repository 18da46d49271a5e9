/*
 * Builds the Koin module that supplies four named Retrofit clients, each with its own base URL and
 * OkHttp client, plus one shared lenient Gson and a converter factory built on it. Koin resolves
 * each builder's Context and GsonConverterFactory arguments with get() when the named single is
 * first requested. Every client gets a Chucker capture interceptor from getChuckerInterceptor;
 * only the "mobility" and "passenger" clients add header interceptors, body logging and explicit
 * timeouts.
 */
package com.bridatix.marti.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.google.gson.GsonBuilder
import com.bridatix.domain.api.PassengerInterceptor
import com.bridatix.domain.api.UserTokenHeader
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Seconds, applied to the call, connect and read timeouts of the "mobility" client.
 */
const val API_TIMEOUT = 30L
/**
 * Seconds for the "passenger" client, so its calls fail six times sooner than "mobility" calls.
 */
const val PASSENGER_API_TIMEOUT = 5L
const val AWS_S3_PO_BASE_URL="https://pokey-files.example/"



val retrofitModule = module {
    single(named("passenger")) { getPassengerRetrofitInstance(get(), get()) }
    single(named("aws")) { getAwsRetrofitInstance(get(), get()) }
    single(named("pokeys")) { getAwsPoKeyRetrofitInstance(get(), get()) }
    single { GsonBuilder().setLenient().create() }
    // A new converter factory is made for each injection, but each one wraps the same single Gson.
    factory { GsonConverterFactory.create(get()) }
    single(named("mobility")) { getRetrofitInstance(get(), get()) }
}

private fun getRetrofitInstance(
    context: Context,
    gsonConverterFactory: GsonConverterFactory
): Retrofit {
    return Retrofit.Builder().apply {
        baseUrl("https://customer.example")
        client(OkHttpClient.Builder().apply {
            // Only one request in flight at a time, without automatic retries
            dispatcher(Dispatcher().apply {
                maxRequests = 1
                maxRequestsPerHost = 1
            })
            retryOnConnectionFailure(false)
            addInterceptor(UserTokenHeader())
            addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
            // Application interceptors run in the order added, so logging and Chucker see each
            // request after UserTokenHeader has handled it.
            addInterceptor(getChuckerInterceptor(context))
            // callTimeout bounds the whole call, so a connect and a read that each stay under 30
            // seconds still fail once their total passes 30.
            callTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            connectTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            readTimeout(API_TIMEOUT, TimeUnit.SECONDS)

        }.build())
        // Retrofit tries converters in registration order, so String and primitive bodies are
        // handled as plain text here before Gson can claim them.
        addConverterFactory(ScalarsConverterFactory.create())
        addConverterFactory(gsonConverterFactory)
    }.build()
}

private fun getPassengerRetrofitInstance(
    context: Context,
    gsonConverterFactory: GsonConverterFactory
): Retrofit {
    return Retrofit.Builder().apply {
        baseUrl("https://apigateway.example")
        client(OkHttpClient.Builder().apply {
            addInterceptor(PassengerInterceptor())
            addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
            addInterceptor(getChuckerInterceptor(context))
            callTimeout(PASSENGER_API_TIMEOUT, TimeUnit.SECONDS)
            connectTimeout(PASSENGER_API_TIMEOUT, TimeUnit.SECONDS)
            readTimeout(PASSENGER_API_TIMEOUT, TimeUnit.SECONDS)
        }.build())
        // Without a scalars converter, String bodies on this client go through Gson.
        addConverterFactory(gsonConverterFactory)
    }.build()
}

private fun getAwsRetrofitInstance(
    context: Context,
    gsonConverterFactory: GsonConverterFactory
): Retrofit {
    return Retrofit.Builder().apply {
        baseUrl("https://config-files.example/")
        client(OkHttpClient.Builder().apply {
            // No timeouts are set on this client, so OkHttp's defaults apply.
            addInterceptor(getChuckerInterceptor(context))
        }.build())
        addConverterFactory(gsonConverterFactory)
    }.build()
}

private fun getAwsPoKeyRetrofitInstance(
    context: Context,
    gsonConverterFactory: GsonConverterFactory
): Retrofit {
    return Retrofit.Builder().apply {
        baseUrl(AWS_S3_PO_BASE_URL)
        client(OkHttpClient.Builder().apply {
            addInterceptor(getChuckerInterceptor(context))
        }.build())
        addConverterFactory(gsonConverterFactory)
    }.build()
}

fun getChuckerInterceptor(context: Context): Interceptor {
    // Each call builds a new collector that keeps captured traffic for one hour and posts a
    // notification.
    val chuckerCollector = ChuckerCollector(context, showNotification = true, retentionPeriod = RetentionManager.Period.ONE_HOUR)
    // Chucker stores up to 250000 bytes of each body and reads the response body even when the
    // caller never consumes it.
    return ChuckerInterceptor.Builder(context).collector(chuckerCollector).maxContentLength(250000L).alwaysReadResponseBody(true).build()
}
