/*
 * Makes LoggingMasterpassRepository the single MasterpassRepository instance, so anything
 * requesting that interface, such as the use cases, gets it rather than MasterpassRepositoryImpl.
 */
package com.bridatix.masterpass.di

import com.bridatix.masterpass.domain.repository.LoggingMasterpassRepository
import com.bridatix.masterpass.domain.repository.MasterpassRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class MasterpassBindingModule {

    @Binds
    @Singleton
    abstract fun bindMasterpassRepository(
        impl: LoggingMasterpassRepository
    ): MasterpassRepository
}
