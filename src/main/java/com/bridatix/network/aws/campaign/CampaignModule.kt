/*
 * Builds the dependency stack for campaign requests: a base URL, a dedicated OkHttp client and a
 * Retrofit instance that combines them. Each has its own qualifier, so it doesn't clash with other
 * String, OkHttpClient or Retrofit bindings. provideCampaignRetrofit takes the qualified URL and
 * client plus an injected GsonConverterFactory. The module also binds a DynamicInterceptor for the
 * campaign type and an HttpLoggingInterceptor, all as singletons.
 */
package com.bridatix.network.aws.campaign

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.network.aws.util.AwsInterceptType
import com.bridatix.network.aws.util.DynamicInterceptor
import com.bridatix.network.aws.util.CampaignBaseUrl
import com.bridatix.network.aws.util.CampaignOkHttpClient
import com.bridatix.network.aws.util.CampaignRetrofit
import com.bridatix.network.utils.API_TIMEOUT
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
object CampaignModule {

    @Provides
    @Singleton
    @CampaignBaseUrl
    fun provideCampaignBaseUrl(): String {
        // Retrofit rejects a base URL without a trailing slash; this value has none, so the check
        // below appends one.
        val campaignBase = "https://promo-assets.example"
        return if (campaignBase.endsWith("/")) campaignBase else "$campaignBase/"
    }

    @Provides
    @Singleton
    @CampaignOkHttpClient
    fun provideCampaignOkHttpClient(
        @ApplicationContext context: Context
    ): OkHttpClient {

        val client = OkHttpClient.Builder()

        // With both limits at 1, asynchronous calls on this client run one at a time and the rest
        // wait in the queue; synchronous execute calls aren't counted by these limits.
        val dispatcher = Dispatcher().apply {
            maxRequests = 1
            maxRequestsPerHost = 1
        }

        client.dispatcher(dispatcher)
        client.retryOnConnectionFailure(true)

        // Application interceptors run in the order they are added, so Chucker sees each request
        // before Pluto does.
        client.addInterceptor(ChuckerInterceptor.Builder(context).build())

        client.addInterceptor(PlutoOkhttpInterceptor)

        // The call timeout bounds the whole call, including retries and redirects, so the total is
        // capped at API_TIMEOUT seconds even when the connect and read steps each stay under it.
        client.callTimeout(
            timeout = API_TIMEOUT,
            unit = TimeUnit.SECONDS
        )

        client.connectTimeout(
            timeout = API_TIMEOUT,
            unit = TimeUnit.SECONDS
        )

        client.readTimeout(
            timeout = API_TIMEOUT,
            unit = TimeUnit.SECONDS
        )

        return client.build()
    }

    @Provides
    @Singleton
    @CampaignRetrofit
    fun provideCampaignRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        @CampaignBaseUrl campaignBaseUrl: String,
        @CampaignOkHttpClient okHttpClient: OkHttpClient
    ): Retrofit {

        // Converter factories are tried in order, so scalar types such as String are handled by
        // the scalars converter before Gson is consulted.
        return Retrofit.Builder()
            .baseUrl(campaignBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Singleton
    fun provideCampaignHeader(
        @ApplicationContext context: Context,
        dataStoreManager: DataStoreManager
    ): DynamicInterceptor {
        return DynamicInterceptor(AwsInterceptType.CAMPAIGN,context,dataStoreManager)
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // NONE means this interceptor logs nothing wherever it is added.
        val level = HttpLoggingInterceptor.Level.NONE
        return HttpLoggingInterceptor().setLevel(level)
    }
}
