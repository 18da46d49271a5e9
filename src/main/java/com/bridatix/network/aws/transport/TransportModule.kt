package com.bridatix.network.aws.transport

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.bridatix.network.aws.util.IbbBaseUrl
import com.bridatix.network.aws.util.IbbOkHttpClient
import com.bridatix.network.aws.util.IbbRetrofit
import com.bridatix.network.utils.API_TIMEOUT
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Dagger module wiring the IBB public-transport base URL, OkHttp client and Retrofit as
 * singletons, in the form of the other AWS modules.
 */
@Module
@InstallIn(SingletonComponent::class)
object TransportModule {

    /**
     * Retrofit needs a base URL ending in "/", so one is appended only when missing.
     */
    @Provides
    @Singleton
    @IbbBaseUrl
    fun provideIbbBaseUrl(): String {
        val ibbBase = "https://transport.service.example"
        return if (ibbBase.endsWith("/")) ibbBase else "$ibbBase/"
    }

    @Provides
    @Singleton
    @IbbOkHttpClient
    fun provideIbbOkHttpClient(
        @ApplicationContext context: Context
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(ChuckerInterceptor.Builder(context).build())
            .callTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            .build()

    /**
     * Scalars comes before Gson so String bodies stay plain text; Retrofit tries factories in
     * order.
     */
    @Provides
    @Singleton
    @IbbRetrofit
    fun provideIbbRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        @IbbBaseUrl ibbBaseUrl: String,
        @IbbOkHttpClient okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(ibbBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(gsonConverterFactory)
            .build()

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
}
