/*
 * Provides singleton bindings for the keys-store HTTP stack, mirroring the settings-store setup
 * with PoKey qualifiers and a POKEY DynamicInterceptor. The interceptor feeds the OkHttpClient,
 * and the client together with the base URL feeds the Retrofit. A change to the interceptor or the
 * client therefore reaches every service created from that Retrofit.
 */
package com.bridatix.network.aws.pokey

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.network.aws.util.AwsInterceptType
import com.bridatix.network.aws.util.DynamicInterceptor
import com.bridatix.network.aws.util.PoKeyBaseUrl
import com.bridatix.network.aws.util.PoKeyInterceptor
import com.bridatix.network.aws.util.PoKeyOkHttpClient
import com.bridatix.network.aws.util.PoKeyRetrofit
import com.bridatix.network.utils.API_TIMEOUT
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
object PoKeyModule {

    /**
     * The literal has no trailing slash, so the else branch appends the one that Retrofit requires
     * in a base URL.
     */
    @Provides
    @Singleton
    @PoKeyBaseUrl
    fun providePoKeyBaseUrl(): String = if ("https://keys-store.acmecorp.example".endsWith("/")) "https://keys-store.acmecorp.example" else "https://keys-store.acmecorp.example/"

    @Provides
    @Singleton
    @PoKeyOkHttpClient
    fun providePoKeyOkHttpClient(
        @ApplicationContext
        context: Context,
        @PoKeyInterceptor poKeyInterceptor: DynamicInterceptor,
    ): OkHttpClient {
        // The POKEY interceptor is added before Chucker and Pluto, so both record the rewritten
        // request.
        return OkHttpClient.Builder().run {
            // Only one request at a time, without automatic retries
            dispatcher(Dispatcher().apply {
                maxRequests = 1
                maxRequestsPerHost = 1
            })
            // With retries off, a failed connection surfaces to the caller as an exception instead
            // of being tried again on another route.
            retryOnConnectionFailure(false)
            addInterceptor(poKeyInterceptor)
            addInterceptor(ChuckerInterceptor.Builder(context).build())
            addInterceptor(PlutoOkhttpInterceptor)
            callTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            connectTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            readTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            build()
        }
    }

    /**
     * Converters are tried in the order they are added: scalars handles String and primitive
     * types, and Gson handles the rest.
     */
    @Provides
    @Singleton
    @PoKeyRetrofit
    fun providePoKeyRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        @PoKeyBaseUrl poKeyBaseUrl: String,
        @PoKeyOkHttpClient okHttpClient: OkHttpClient,
    ): Retrofit = Retrofit.Builder().baseUrl(poKeyBaseUrl).client(okHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(gsonConverterFactory).build()

    @Provides
    @Singleton
    @PoKeyInterceptor
    fun providePoKeyHeader(
        @ApplicationContext
        context: Context,
        dataStoreManager: DataStoreManager
    ): DynamicInterceptor {
        // POKEY selects the keys-store host inside the interceptor.
        return DynamicInterceptor(AwsInterceptType.POKEY,context,dataStoreManager)
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Level NONE makes this logging interceptor write nothing.
        return HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.NONE) }
    }
}
