/*
 * Builds the Masterpass network and repository objects for Dagger: two Retrofit service proxies, a
 * shared background coroutine scope, and MasterpassRepositoryImpl, which takes both services, that
 * scope and the analytics binding. Each one is a singleton, so the services and the repository are
 * created once and reused.
 */
package com.bridatix.masterpass.di

import android.content.Context
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.masterpass.data.repository.MasterpassRepositoryImpl
import com.bridatix.masterpass.data.source.remote.MasterpassPassengerApiService
import com.bridatix.masterpass.data.source.remote.MasterpassRiderApiService
import com.bridatix.masterpass.domain.analytics.MasterpassAnalytics
import com.bridatix.nativekey.SecureApiKeyProvider
import com.bridatix.network.passenger.di.PassengerRetrofit
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.Retrofit

@Module
internal object MasterpassModule {

    @Module
    internal object CoroutineScopeModule {
        /**
         * The SupervisorJob stops one failed child coroutine from cancelling the scope's other
         * children, and the work runs on the IO dispatcher. Because this scope is an unqualified
         * singleton, every CoroutineScope injection in the component receives it.
         */
        @Provides
        @Singleton
        fun provideCoroutineScope(): CoroutineScope =
            CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    /**
     * The passenger service comes from the passenger Retrofit, the rider service from the rider
     * one.
     */
    @Provides
    @Singleton
    fun provideMainPassengerRepository(
        @PassengerRetrofit retrofit: Retrofit,
    ): MasterpassPassengerApiService =
        retrofit.create(MasterpassPassengerApiService::class.java)

    @Provides
    @Singleton
    fun provideMainRiderRepository(
        retrofit: Retrofit,
    ): MasterpassRiderApiService =
        retrofit.create(MasterpassRiderApiService::class.java)

    /**
     * The arguments are passed by position, so their order has to match the constructor's
     * parameter order.
     */
    @Provides
    @Singleton
    fun provideMasterpassRepositoryImpl(
        passengerApiService: MasterpassPassengerApiService,
        riderApiService: MasterpassRiderApiService,
        secureApiKeyProvider: SecureApiKeyProvider,
        @ApplicationContext context: Context,
        preferencesManager: PreferencesManager,
        coroutineScope: CoroutineScope,
        masterpassAnalytics: MasterpassAnalytics
    ): MasterpassRepositoryImpl =
        MasterpassRepositoryImpl(
            passengerApiService,
            riderApiService,
            secureApiKeyProvider,
            context,
            preferencesManager,
            coroutineScope,
            masterpassAnalytics
        )
}
