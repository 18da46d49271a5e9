/*
 * Hilt module that maps the ResourceProvider interface to ResourceProviderImpl, so callers depend
 * on the interface rather than on an Android Context.
 */
package com.bridatix.core.base.di

import com.bridatix.core.base.provider.ResourceProvider
import com.bridatix.core.base.provider.ResourceProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ResourceProviderModule {
    
    @Binds
    @Singleton
    abstract fun bindResourceProvider(
        resourceProviderImpl: ResourceProviderImpl
    ): ResourceProvider
}
