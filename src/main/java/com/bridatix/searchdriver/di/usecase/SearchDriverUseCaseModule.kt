/*
 * Dagger module that provides one scoped instance of each of the four search-driver use cases, all
 * built on the same injected SearchDriverRepository. The return types are inferred from the
 * constructor calls, so Dagger binds each concrete use case class.
 */
package com.bridatix.searchdriver.di.usecase

import com.bridatix.searchdriver.domain.repository.SearchDriverRepository
import com.bridatix.searchdriver.domain.usecase.GetSearchDriverUseCase
import com.bridatix.searchdriver.domain.usecase.GetSecondaryVehicleListUseCase
import com.bridatix.searchdriver.domain.usecase.TorosCancelAndResearchUseCase
import com.bridatix.searchdriver.domain.usecase.TorosSearchDriverUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object SearchDriverUseCaseModule {

    /**
     * A SearchDriverRepository binding must exist elsewhere in the graph, or Dagger fails at
     * compile time.
     */
    @Provides
    @Singleton
    fun provideSearchDriverUseCase(
        repo: SearchDriverRepository
    ) = GetSearchDriverUseCase(repo)

    @Provides
    @Singleton
    fun provideSecondaryVehicleListUseCase(
        repo: SearchDriverRepository
    ) = GetSecondaryVehicleListUseCase(repo)

    @Provides
    @Singleton
    fun provideTorosSearchDriverUseCase(
        repo: SearchDriverRepository
    ) = TorosSearchDriverUseCase(repo)

    @Provides
    @Singleton
    fun provideTorosCancelAndResearchUseCase(
        repo: SearchDriverRepository
    ) = TorosCancelAndResearchUseCase(repo)
}
