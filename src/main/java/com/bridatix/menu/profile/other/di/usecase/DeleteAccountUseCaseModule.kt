/*
 * Dagger module that supplies one singleton DeleteAccountUseCase per component, wrapped around
 * whichever DeleteAccountRepository the graph injects.
 */
package com.bridatix.menu.profile.other.di.usecase

import com.bridatix.menu.profile.other.domain.repository.DeleteAccountRepository
import com.bridatix.menu.profile.other.domain.usecase.DeleteAccountUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal object DeleteAccountUseCaseModule {
    @Provides
    @Singleton
    fun provideDeleteAccountUseCase(
        repo: DeleteAccountRepository
    ): DeleteAccountUseCase = DeleteAccountUseCase(repo)
}
