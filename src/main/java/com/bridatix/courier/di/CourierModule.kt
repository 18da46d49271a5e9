/*
 * Hilt module for the courier feature. It builds CourierApiService from the passenger-qualified
 * Retrofit instance and creates CreateCourierPackageUseCase from the repository. Both are
 * singletons, so the service and the use case are each created once per application.
 */
package com.bridatix.courier.di

import com.bridatix.courier.data.source.remote.api.CourierApiService
import com.bridatix.courier.domain.repository.CourierRepository
import com.bridatix.courier.domain.usecase.CreateCourierPackageUseCase
import com.bridatix.network.passenger.di.PassengerRetrofit
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object CourierModule {

    @Provides
    @Singleton
    fun provideCourierApiService(@PassengerRetrofit retrofit: Retrofit): CourierApiService =
        retrofit.create(CourierApiService::class.java)

    /**
     * The use case is built by hand, which requires a CourierRepository binding somewhere in the
     * singleton graph.
     */
    @Provides
    @Singleton
    fun provideCourierCreatePackageUseCase(
        repository: CourierRepository,
    ): CreateCourierPackageUseCase = CreateCourierPackageUseCase(repository)
}
