/*
 * Provides the personal-info use cases to Dagger, each built around a PersonalInfoRepository.
 * Dagger creates the repository through its @Inject constructor, and @Singleton makes each use
 * case get created once per component.
 */
package com.bridatix.menu.profile.personalinfo.di.usecase

import com.bridatix.menu.profile.personalinfo.domain.repository.PersonalInfoRepository
import com.bridatix.menu.profile.personalinfo.domain.usecase.GetProfilePhotoUseCase
import com.bridatix.menu.profile.personalinfo.domain.usecase.ResendSmsCodeUseCase
import com.bridatix.menu.profile.personalinfo.domain.usecase.SetProfilePhotoUseCase
import com.bridatix.menu.profile.personalinfo.domain.usecase.UpdatePersonalInfoUseCase
import com.bridatix.menu.profile.personalinfo.domain.usecase.ValidatePhoneUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Suppress("unused")
object PersonalInfoUseCaseModule {
    /**
     * The return type is inferred from the constructor call, so the binding key is the concrete
     * use case class.
     */
    @Provides
    @Singleton
    fun providePersonalInfoUseCase(repo: PersonalInfoRepository) =
        UpdatePersonalInfoUseCase(repo)

    @Provides
    @Singleton
    fun provideValidatePhoneUseCase(repo: PersonalInfoRepository) =
        ValidatePhoneUseCase(repo)

    @Provides
    @Singleton
    fun provideResendSmsCodeUseCase(repo: PersonalInfoRepository) =
        ResendSmsCodeUseCase(repo)

    /**
     * Photo upload and photo retrieval are separate use cases over the same repository.
     */
    @Provides
    @Singleton
    fun provideSetProfilePhotoUseCase(repo: PersonalInfoRepository) =
        SetProfilePhotoUseCase(repo)

    @Provides
    @Singleton
    fun provideGetProfilePhotoUseCase(repo: PersonalInfoRepository) =
        GetProfilePhotoUseCase(repo)
}
