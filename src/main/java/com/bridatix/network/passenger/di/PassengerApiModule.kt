/*
 * Hilt bindings in the singleton component that assemble the passenger API stack, so each object
 * is built once per process. The slash-terminated base URL and the OkHttp client feed the Retrofit
 * provider. Each is exposed under its own qualifier, so it can coexist with other unqualified or
 * differently qualified Retrofit and OkHttp bindings. The interceptor provider below supplies the
 * client provider, and Hilt works out the construction order from the parameters.
 */
package com.bridatix.network.passenger.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.network.interceptor.NetworkErrorInterceptor
import com.bridatix.network.passenger.PassengerInterceptor
import com.bridatix.network.utils.EpCallAdapterFactory
import com.bridatix.network.utils.API_TIMEOUT
import com.bridatix.session.SessionEventManager
import com.pluto.plugins.network.interceptors.okhttp.PlutoOkhttpInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object PassengerApiModule {

    @Provides
    @Singleton
    @PassengerBaseUrl
    fun providePassengerBaseUrl(): String {
        val baseUrl = "https://passenger-api.example"
        return if (baseUrl.endsWith("/")) {
            baseUrl
        } else {
            "$baseUrl/"
        }
    }

    @Provides
    @Singleton
    @PassengerOkHttpClient
    fun providePassengerOkHttpClient(
        @ApplicationContext context: Context,
        networkErrorInterceptor: NetworkErrorInterceptor,
        passengerInterceptor: PassengerInterceptor,
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // A dispatcher limited to one request in total and one per host runs asynchronous
            // calls on this client one at a time, and queues the rest in order.
            val dispatcher = Dispatcher()
            dispatcher.maxRequests = 1
            dispatcher.maxRequestsPerHost = 1
            this.dispatcher(dispatcher)
            // With retries off, a failed connection reaches the caller and the error interceptor
            // instead of being retried silently by OkHttp.
            retryOnConnectionFailure(false)
            // Application interceptors run in the order added. The error interceptor therefore
            // wraps everything after it, and Chucker and Pluto record the request after the
            // passenger interceptor has changed it.
            this.addInterceptor(networkErrorInterceptor) // Error interceptor first
            this.addInterceptor(passengerInterceptor)
            this.addInterceptor(ChuckerInterceptor.Builder(context).build())
            this.addInterceptor(PlutoOkhttpInterceptor)

            // The call timeout bounds the whole call, including redirects and the body read. The
            // write timeout is left at the OkHttp default.
            this.callTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            this.connectTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            this.readTimeout(API_TIMEOUT, TimeUnit.SECONDS)

        }.build()
    }

    @Provides
    @Singleton
    @PassengerRetrofit
    fun providePassengerRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        @PassengerBaseUrl userTokenBaseUrl: String,
        @PassengerOkHttpClient okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(userTokenBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())  // must be before gsonConverterFactory
            .addCallAdapterFactory(EpCallAdapterFactory())
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Singleton
    fun providePassengerHeader(
        @ApplicationContext context: Context,
        dataStoreManager: DataStoreManager,
        sessionEventManager: SessionEventManager,
        sharedPrefManager: SharedPrefManager,
    ): PassengerInterceptor {
        return PassengerInterceptor(context, dataStoreManager, sessionEventManager, sharedPrefManager)
    }

    @Provides
    @Singleton
    @PassengerLoggingInterceptor
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Level NONE makes this interceptor write no output at all.
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

}
