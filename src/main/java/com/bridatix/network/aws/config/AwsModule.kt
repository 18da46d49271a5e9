/*
 * Provides singleton Hilt bindings that assemble the settings-store HTTP stack: a base URL, an
 * AWS_S3 DynamicInterceptor, a one-request-at-a-time OkHttpClient wrapping that interceptor, and a
 * Retrofit combining client and URL. Each binding carries a qualifier so it never mixes with other
 * clients' bindings of the same type. Hilt builds them in dependency order: interceptor, then
 * client, then Retrofit.
 */
package com.bridatix.network.aws.config

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.network.aws.util.AwsInterceptType
import com.bridatix.network.aws.util.DynamicInterceptor
import com.bridatix.network.aws.util.AwsBaseUrl
import com.bridatix.network.aws.util.AwsInterceptor
import com.bridatix.network.aws.util.AwsOkHttpClient
import com.bridatix.network.aws.util.AwsRetrofit
import com.bridatix.network.utils.API_TIMEOUT
import com.pluto.plugins.network.interceptors.okhttp.PlutoOkhttpInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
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
@InstallIn(SingletonComponent::class)
object AwsModule {

    /**
     * Retrofit requires a base URL ending in a slash, and the literal has none, so the else branch
     * appends one.
     */
    @Provides
    @Singleton
    @AwsBaseUrl
    fun provideAwsBaseUrl(): String = if ("https://settings-store.acmecorp.example".endsWith("/")) "https://settings-store.acmecorp.example" else "https://settings-store.acmecorp.example/"

    @Provides
    @Singleton
    @AwsOkHttpClient
    fun provideAwsOkHttpClient(
        @ApplicationContext
        context: Context,
        @AwsInterceptor awsInterceptor: DynamicInterceptor,
    ): OkHttpClient {
        // Interceptors run in the order they are added, so Chucker and Pluto see the URL and
        // headers already rewritten by the AWS interceptor.
        return OkHttpClient.Builder().run {
            // Only one request at a time, without automatic retries
            dispatcher(Dispatcher().apply {
                // These dispatcher limits apply to enqueued calls; synchronous execute calls are
                // not held back by them.
                maxRequests = 1
                maxRequestsPerHost = 1
            })
            retryOnConnectionFailure(false)
            addInterceptor(awsInterceptor)
            addInterceptor(ChuckerInterceptor.Builder(context).build())
            addInterceptor(PlutoOkhttpInterceptor)
            // API_TIMEOUT is read as seconds. callTimeout bounds the whole call, while the write
            // timeout keeps OkHttp's default.
            callTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            connectTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            readTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            build()
        }
    }

    /**
     * Retrofit tries converters in the order they are added, so String and primitive bodies go to
     * scalars and every other type falls through to Gson.
     */
    @Provides
    @Singleton
    @AwsRetrofit
    fun provideAwsRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        @AwsBaseUrl awsBaseUrl: String,
        @AwsOkHttpClient okHttpClient: OkHttpClient,
    ): Retrofit = Retrofit.Builder().baseUrl(awsBaseUrl).client(okHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(gsonConverterFactory).build()

    @Provides
    @Singleton
    @AwsInterceptor
    fun provideAwsHeader(
        @ApplicationContext
        context: Context,
        dataStoreManager: DataStoreManager
    ): DynamicInterceptor {
        // AWS_S3 makes the interceptor send every request to the settings-store host.
        return DynamicInterceptor(AwsInterceptType.AWS_S3,context,dataStoreManager)
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.NONE) }
    }
}
