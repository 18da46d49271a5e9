/*
 * Registers the review use cases as application-wide singletons, so every injection point shares
 * one instance of each. Each provider only wraps a repository, which Hilt resolves from the
 * singleton component and passes in. All use cases take ReviewRepository except
 * SetRiderReviewUseCase, which takes ReviewRiderRepository.
 */
package com.bridatix.review.di.usecase

import com.bridatix.review.domain.repository.ReviewRepository
import com.bridatix.review.domain.repository.ReviewRiderRepository
import com.bridatix.review.domain.usecase.AddFavoriteDriverUseCase
import com.bridatix.review.domain.usecase.GetFavoriteDriverDetailUseCase
import com.bridatix.review.domain.usecase.GetFavoriteDriversListUseCase
import com.bridatix.review.domain.usecase.GetLastCompletedTripReviewUseCase
import com.bridatix.review.domain.usecase.GetReviewCategoriesUseCase
import com.bridatix.review.domain.usecase.GetTripReviewDetailUseCase
import com.bridatix.review.domain.usecase.RemoveBlacklistRequestUseCase
import com.bridatix.review.domain.usecase.RemoveFavoriteDriverUseCase
import com.bridatix.review.domain.usecase.SetReviewInfoUseCase
import com.bridatix.review.domain.usecase.SetRiderReviewUseCase
import com.bridatix.review.domain.usecase.UpdateTripReviewUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ReviewUseCaseModule {

    /**
     * Return types are inferred from the constructor call, so the bound key is the concrete use
     * case class itself; binding an interface instead would need an explicit return type.
     */
    @Provides
    @Singleton
    fun provideSetReviewInfoUseCase(repo: ReviewRepository) =
        SetReviewInfoUseCase(repo)

    @Provides
    @Singleton
    fun provideGetTripReviewDetailUseCase(repo: ReviewRepository) =
        GetTripReviewDetailUseCase(repo)

    @Provides
    @Singleton
    fun provideUpdateTripReviewUseCase(repo: ReviewRepository) =
        UpdateTripReviewUseCase(repo)

    @Provides
    @Singleton
    fun provideRemoveBlacklistRequestUseCase(repo: ReviewRepository) =
        RemoveBlacklistRequestUseCase(repo)

    @Provides
    @Singleton
    fun provideGetReviewCategoriesUseCase(repo: ReviewRepository) =
        GetReviewCategoriesUseCase(repo)

    @Provides
    @Singleton
    fun provideGetLastCompletedTripUseCase(repo: ReviewRepository) =
        GetLastCompletedTripReviewUseCase(repo)

    /**
     * The only provider that depends on ReviewRiderRepository rather than ReviewRepository, so
     * rider review submission resolves through a separate binding.
     */
    @Provides
    @Singleton
    fun provideSetRiderReviewUseCase(repo: ReviewRiderRepository) =
        SetRiderReviewUseCase(repo)

    // Favorite driver use cases
    @Provides
    @Singleton
    fun provideAddFavoriteDriverUseCase(repo: ReviewRepository) =
        AddFavoriteDriverUseCase(repo)

    @Provides
    @Singleton
    fun provideRemoveFavoriteDriverUseCase(repo: ReviewRepository) =
        RemoveFavoriteDriverUseCase(repo)

    /**
     * Singleton scope keeps this use case, like the others, alive for the whole application
     * component, so it is shared across screens and should carry no per-screen state.
     */
    @Provides
    @Singleton
    fun provideGetFavoriteDriversListUseCase(repo: ReviewRepository) =
        GetFavoriteDriversListUseCase(repo)

    @Provides
    @Singleton
    fun provideGetFavoriteDriverDetailUseCase(repo: ReviewRepository) =
        GetFavoriteDriverDetailUseCase(repo)
}
