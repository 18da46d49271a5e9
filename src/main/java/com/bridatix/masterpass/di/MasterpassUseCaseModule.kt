/*
 * Supplies each Masterpass use case, all built from the same MasterpassRepository, which
 * MasterpassBindingModule resolves to LoggingMasterpassRepository. Because every provider is a
 * singleton, each use case is constructed once per component and keeps that repository for the
 * component's whole life. Adding a use case means adding one more provider of the same shape here.
 */
package com.bridatix.masterpass.di

import com.bridatix.masterpass.domain.repository.MasterpassRepository
import com.bridatix.masterpass.domain.usecase.CheckInstructionStatusUseCase
import com.bridatix.masterpass.domain.usecase.CheckMasterpassUseCase
import com.bridatix.masterpass.domain.usecase.EnableRecurringPaymentsUseCase
import com.bridatix.masterpass.domain.usecase.GetMasterpassCardsUseCase
import com.bridatix.masterpass.domain.usecase.LinkCardToClientUseCase
import com.bridatix.masterpass.domain.usecase.ResendOtpUseCase
import com.bridatix.masterpass.domain.usecase.ValidateTransactionOTPUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object MasterpassUseCaseModule {

    /**
     * Each provider passes in only the repository, so if a use case's constructor gains a
     * parameter, its provider has to be updated as well.
     */
    @Provides
    @Singleton
    fun provideGetMasterpassCardsUseCase(
        masterpassRepository: MasterpassRepository
    ): GetMasterpassCardsUseCase {
        return GetMasterpassCardsUseCase(masterpassRepository)
    }

    @Provides
    @Singleton
    fun provideCheckMasterpassUseCase(
        masterpassRepository: MasterpassRepository
    ): CheckMasterpassUseCase {
        return CheckMasterpassUseCase(masterpassRepository)
    }

    @Provides
    @Singleton
    fun provideLinkCardToClientUseCase(
        masterpassRepository: MasterpassRepository
    ): LinkCardToClientUseCase {
        return LinkCardToClientUseCase(masterpassRepository)
    }

    @Provides
    @Singleton
    fun provideResendOtpUseCase(
        masterpassRepository: MasterpassRepository
    ): ResendOtpUseCase {
        return ResendOtpUseCase(masterpassRepository)
    }

    @Provides
    @Singleton
    fun provideValidateTransactionOTPUseCase(
        masterpassRepository: MasterpassRepository
    ): ValidateTransactionOTPUseCase {
        return ValidateTransactionOTPUseCase(masterpassRepository)
    }

    @Provides
    @Singleton
    fun provideEnableRecurringPaymentsUseCase(
        masterpassRepository: MasterpassRepository
    ): EnableRecurringPaymentsUseCase {
        return EnableRecurringPaymentsUseCase(masterpassRepository)
    }

    /**
     * Like the other providers, this one returns the same instance on every injection, so any
     * state the use case holds is shared by all of its callers.
     */
    @Provides
    @Singleton
    fun provideCheckInstructionStatusUseCase(
        masterpassRepository: MasterpassRepository
    ): CheckInstructionStatusUseCase {
        return CheckInstructionStatusUseCase(masterpassRepository)
    }
}
