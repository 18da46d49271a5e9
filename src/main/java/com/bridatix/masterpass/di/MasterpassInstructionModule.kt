/*
 * Maps two repository interfaces to their implementations with @Binds, one shared instance each
 * per component. Dagger has to be able to build each implementation by itself, through an
 * injectable constructor or another binding, because no construction code is written here.
 */
package com.bridatix.masterpass.di

import com.bridatix.masterpass.data.repository.InstructionlessMasterpassRepositoryImpl
import com.bridatix.masterpass.data.repository.PaymentRiderProviderRepositoryImpl
import com.bridatix.masterpass.domain.repository.InstructionlessMasterpassRepository
import com.bridatix.masterpass.domain.repository.PaymentProviderRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class MasterpassInstructionModule {

    @Binds
    @Singleton
    abstract fun bindInstructionlessMasterpassRepository(
        impl: InstructionlessMasterpassRepositoryImpl
    ): InstructionlessMasterpassRepository

    @Binds
    @Singleton
    abstract fun bindPaymentProviderRepository(
        impl: PaymentRiderProviderRepositoryImpl
    ): PaymentProviderRepository
}
