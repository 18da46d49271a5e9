/*
 * Hilt module that maps the GlideProvider interface to GlideProviderImpl in the application-wide
 * singleton component.
 */
package com.bridatix.core.base.di

import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.core.base.provider.GlideProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class GlideProviderModule {

    @Binds
    @Singleton
    abstract fun bindGlideProvider(
        glideProviderImpl: GlideProviderImpl
    ): GlideProvider
}
