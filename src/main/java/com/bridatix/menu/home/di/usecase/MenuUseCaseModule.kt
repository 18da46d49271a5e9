/*
 * Dagger module that wraps the menu repositories into use cases. The debt and operator status use
 * cases both take PassengerMenuRepository, while the notification count use case takes
 * RiderMenuRepository. None of the providers is scoped, so each injection builds a fresh use case
 * around whatever repository instance Dagger supplies.
 */
package com.bridatix.menu.home.di.usecase

import com.bridatix.menu.home.domain.repository.PassengerMenuRepository
import com.bridatix.menu.home.domain.repository.RiderMenuRepository
import com.bridatix.menu.home.domain.usecase.GetNotificationCountUseCase
import com.bridatix.menu.home.domain.usecase.GetOperatorStatusUseCase
import com.bridatix.menu.home.domain.usecase.GetPassengerDebtUseCase
import dagger.Module
import dagger.Provides

@Module
object MenuUseCaseModule {

    @Provides
    fun provideGetPassengerDebtsUseCase(
        repository: PassengerMenuRepository
    ): GetPassengerDebtUseCase {
        return GetPassengerDebtUseCase(repository)
    }

    @Provides
    fun provideGetNotificationUseCase(
        repository: RiderMenuRepository
    ): GetNotificationCountUseCase {
        return GetNotificationCountUseCase(repository)
    }

    @Provides
    fun provideGetOperatorStatusUseCase(
        repository: PassengerMenuRepository
    ): GetOperatorStatusUseCase {
        return GetOperatorStatusUseCase(repository)
    }

}
