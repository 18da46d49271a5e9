/*
 * Provides a shared OkHttp client and a Retrofit instance, each under its own qualifier, for
 * bootstrap calls. A request first passes the connectivity check, then the two inspection
 * interceptors, under one timeout value. Retrofit wraps that client with a placeholder base URL,
 * so a request only reaches a server when the service method gives an absolute URL.
 */
package com.bridatix.network.bootstrap

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.bridatix.network.interceptor.NetworkErrorInterceptor
import com.bridatix.network.utils.API_TIMEOUT
import com.pluto.plugins.network.interceptors.okhttp.PlutoOkhttpInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
object BootstrapModule {

    /**
     * The .invalid top-level domain is reserved and never resolves, so no request can silently go
     * to this host.
     */
    private const val PLACEHOLDER_BASE_URL = "https://bootstrap.invalid/"

    /**
     * The connectivity interceptor comes first, so an offline call throws before Chucker or Pluto
     * record anything. Automatic retries are off. The write timeout is left at the OkHttp default.
     */
    @Provides
    @Singleton
    @BootstrapOkHttpClient
    fun provideBootstrapOkHttpClient(
        @ApplicationContext context: Context,
        networkErrorInterceptor: NetworkErrorInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(false)
        .addInterceptor(networkErrorInterceptor)
        .addInterceptor(
            ChuckerInterceptor.Builder(context)
                .build()
        )
        .addInterceptor(PlutoOkhttpInterceptor)
        .callTimeout(API_TIMEOUT, TimeUnit.SECONDS)
        .connectTimeout(API_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(API_TIMEOUT, TimeUnit.SECONDS)
        .build()


    /**
     * Retrofit uses the first converter that accepts a type, so String and primitive bodies go
     * through scalars before Gson.
     */
    @Provides
    @Singleton
    @BootstrapRetrofit
    fun provideBootstrapRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        @BootstrapOkHttpClient okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(PLACEHOLDER_BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(gsonConverterFactory)
        .build()
}
