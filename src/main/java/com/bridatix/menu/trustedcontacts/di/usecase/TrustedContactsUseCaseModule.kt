/*
 * Registers the five trusted-contacts use cases with Dagger. Each one is built by passing the same
 * injected TrustedContactsRepository to its constructor and is scoped as a singleton. The
 * component must be able to supply a TrustedContactsRepository, or these providers cannot resolve.
 */
package com.bridatix.menu.trustedcontacts.di.usecase

import com.bridatix.menu.trustedcontacts.domain.repository.TrustedContactsRepository
import com.bridatix.menu.trustedcontacts.domain.usecase.CreateTrustedContactUseCase
import com.bridatix.menu.trustedcontacts.domain.usecase.DeleteTrustedContactUseCase
import com.bridatix.menu.trustedcontacts.domain.usecase.GetTrustedContactsUseCase
import com.bridatix.menu.trustedcontacts.domain.usecase.ShareTripWithContactsUseCase
import com.bridatix.menu.trustedcontacts.domain.usecase.UpdateTrustedContactUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object TrustedContactsUseCaseModule {

    /**
     * Singleton scope means every consumer in the component shares this use case and the
     * repository it holds for the component's lifetime, so any state a use case keeps is shared
     * too.
     */
    @Provides
    @Singleton
    fun provideGetTrustedContactsUseCase(
        repository: TrustedContactsRepository,
    ): GetTrustedContactsUseCase =
        GetTrustedContactsUseCase(repository)

    @Provides
    @Singleton
    fun provideCreateTrustedContactUseCase(
        repository: TrustedContactsRepository,
    ): CreateTrustedContactUseCase =
        CreateTrustedContactUseCase(repository)

    @Provides
    @Singleton
    fun provideUpdateTrustedContactUseCase(
        repository: TrustedContactsRepository,
    ): UpdateTrustedContactUseCase =
        UpdateTrustedContactUseCase(repository)

    @Provides
    @Singleton
    fun provideDeleteTrustedContactUseCase(
        repository: TrustedContactsRepository,
    ): DeleteTrustedContactUseCase =
        DeleteTrustedContactUseCase(repository)

    @Provides
    @Singleton
    fun provideShareTripWithContactsUseCase(
        repository: TrustedContactsRepository,
    ): ShareTripWithContactsUseCase =
        ShareTripWithContactsUseCase(repository)
}
