/*
 * Supplies the route-fetching use case to Hilt's singleton graph and wires it to the injected
 * transport repository.
 */
package com.bridatix.publictransport.di.usecase

import com.bridatix.publictransport.domain.repository.PublicTransportRepository
import com.bridatix.publictransport.domain.usecase.GetPublicTransportRoutesUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object TransportUseCaseModule {
    @Provides
    @Singleton
    fun provideGetPublicTransportRoutesUseCase(
        repository: PublicTransportRepository
    ): GetPublicTransportRoutesUseCase {
        // The use case also has an @Inject constructor, but this provider binds it explicitly, so
        // every consumer shares one instance.
        return GetPublicTransportRoutesUseCase(repository)
    }

}
