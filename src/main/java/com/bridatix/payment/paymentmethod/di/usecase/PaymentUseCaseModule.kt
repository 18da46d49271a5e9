/*
 * Supplies the two passenger default-payment use cases to Hilt's application-wide component, both
 * built around the same injected PaymentPassengerRepository.
 */
package com.bridatix.payment.paymentmethod.di.usecase

import com.bridatix.payment.paymentmethod.domain.repository.PaymentPassengerRepository
import com.bridatix.payment.paymentmethod.domain.usecase.PassengerSetDefaultCardUseCase
import com.bridatix.payment.paymentmethod.domain.usecase.SetDefaultPaymentMethodUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object PaymentUseCaseModule {

    /**
     * Unscoped, so every injection site gets a new use case instance; only the repository it wraps
     * is shared if that binding is scoped.
     */
    @Provides
    fun provideSetDefaultPaymentMethodUseCase(repository: PaymentPassengerRepository): SetDefaultPaymentMethodUseCase {
        return SetDefaultPaymentMethodUseCase(repository)
    }

    @Provides
    fun provideSetDefaultCardUseCase(repository: PaymentPassengerRepository): PassengerSetDefaultCardUseCase {
        return PassengerSetDefaultCardUseCase(repository)
    }
}
