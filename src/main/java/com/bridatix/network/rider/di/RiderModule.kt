/*
 * Supplies singleton networking objects for rider API calls. The base URL is normalized to end in
 * a slash, and Retrofit combines it with an OkHttp client that runs one queued request at a time
 * through error-handling, RiderInterceptor and traffic-inspection interceptors. The
 * RiderInterceptor given to that client comes from provideUserTokenHeader, built from stored data
 * and session events.
 */
package com.bridatix.network.rider.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.network.interceptor.NetworkErrorInterceptor
import com.bridatix.network.rider.RiderInterceptor
import com.bridatix.network.utils.EpCallAdapterFactory
import com.bridatix.network.utils.API_TIMEOUT
import com.bridatix.session.SessionEventManager
import com.pluto.plugins.network.interceptors.okhttp.PlutoOkhttpInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
internal object RiderModule {
    @Provides
    @Singleton
    fun provideUserTokenBaseUrl(): String = "https://api.rider.example".let {
        if (it.endsWith("/")) it else "$it/"
    }

    @Provides
    @Singleton
    fun provideUserTokenOkHttpClient(
        @ApplicationContext context: Context,
        networkErrorInterceptor: NetworkErrorInterceptor,
        riderInterceptor: RiderInterceptor
    ): OkHttpClient {
        // A dispatcher limited to one request queues every other enqueued call until the running
        // one finishes; synchronous execute calls are not limited by it.
        val dispatcher =
            Dispatcher().apply {
                maxRequests = 1               // Global max concurrent requests
                maxRequestsPerHost = 1        // Max concurrent requests per host
            }
        // Interceptors run in the order added, so the error interceptor wraps all the others, and
        // Chucker and Pluto record requests after RiderInterceptor has handled them; connection
        // failures are not retried silently.
        val okHttpClient = OkHttpClient.Builder()
            .dispatcher(dispatcher)
            .retryOnConnectionFailure(false)
            .addInterceptor(networkErrorInterceptor)
            .addInterceptor(riderInterceptor)
            .addInterceptor(ChuckerInterceptor.Builder(context).build())
            .addInterceptor(PlutoOkhttpInterceptor)
            .callTimeout(API_TIMEOUT,  TimeUnit.SECONDS)
            .connectTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(API_TIMEOUT, TimeUnit.SECONDS)

        return okHttpClient.build()
    }


    @Provides
    @Singleton
    fun provideUserTokenRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        riderBaseUrl: String,
        okHttpClient: OkHttpClient,
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(riderBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(EpCallAdapterFactory())
            .addConverterFactory(gsonConverterFactory)
            .build()

    @Provides
    @Singleton
    fun provideUserTokenHeader(
        @ApplicationContext context: Context,
        dataStoreManager: DataStoreManager,
        sessionEventManager: SessionEventManager,
        sharedPrefManager: SharedPrefManager
    ): RiderInterceptor =
        RiderInterceptor(
            context = context,
            dataStoreManager = dataStoreManager,
            sessionEventManager = sessionEventManager,
            sharedPrefManager = sharedPrefManager
        )

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
}
