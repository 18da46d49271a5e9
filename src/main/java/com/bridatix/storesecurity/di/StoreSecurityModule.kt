/*
 * Dagger module that binds the two store-validation interfaces to their implementations, scoping
 * each one as a singleton so a component shares one instance.
 */
package com.bridatix.storesecurity.di

import com.bridatix.storesecurity.domain.StoreValidationEnvProvider
import com.bridatix.storesecurity.domain.StoreValidationEnvProviderImpl
import com.bridatix.storesecurity.domain.StoreValidator
import com.bridatix.storesecurity.domain.StoreValidatorImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class StoreSecurityModule {

    @Binds
    @Singleton
    abstract fun bindEnvironmentProvider(
        impl: StoreValidationEnvProviderImpl
    ): StoreValidationEnvProvider

    /**
     * StoreValidatorImpl asks for StoreValidationEnvProvider in its constructor, so Dagger
     * resolves that dependency through the binding above.
     */
    @Binds
    @Singleton
    abstract fun bindStoreValidator(
        impl: StoreValidatorImpl
    ): StoreValidator
}
