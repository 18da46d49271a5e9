/*
 * Supplies the three settings use cases to the Dagger graph, building each one around the
 * RiderSettingsRepository that Dagger resolves through that repository's @Inject constructor.
 */
package com.bridatix.menu.settings.di.usecase

import com.bridatix.menu.settings.domain.repository.RiderSettingsRepository
import com.bridatix.menu.settings.domain.usecase.GetCommunicationPreferenceUseCase
import com.bridatix.menu.settings.domain.usecase.SetAppLanguagePreferenceUseCase
import com.bridatix.menu.settings.domain.usecase.SetCommunicationPreferenceUseCase

import dagger.Module
import dagger.Provides

@Module
object SettingsUseCaseModule {

    /**
     * These providers carry no scope annotation, so every injection point gets a newly built use
     * case; the only thing two use cases can share is whichever repository instance Dagger passes
     * in.
     */
    @Provides
    fun provideGetCommunicationPreferenceUseCase(repository: RiderSettingsRepository): GetCommunicationPreferenceUseCase
    {
        return GetCommunicationPreferenceUseCase(repository)
    }

    @Provides
    fun provideSetCommunicationPreferenceUseCase(repository: RiderSettingsRepository): SetCommunicationPreferenceUseCase
    {
        return SetCommunicationPreferenceUseCase(repository)
    }

    @Provides
    fun provideSetAppLanguagePreferenceUseCase(repository: RiderSettingsRepository):SetAppLanguagePreferenceUseCase
    {
        return SetAppLanguagePreferenceUseCase(repository)
    }
}
