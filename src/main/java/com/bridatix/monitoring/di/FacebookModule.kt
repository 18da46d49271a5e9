/*
 * Registers one FacebookImpl as the app-wide FacebookRepository. It is built with no arguments, so
 * it needs nothing else from the Hilt graph.
 */
package com.bridatix.monitoring.di

import com.bridatix.monitoring.data.repository.FacebookImpl
import com.bridatix.monitoring.domain.repository.FacebookRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FacebookModule {

    @Singleton
    @Provides
    fun provideFacebookRepository(): FacebookRepository {
        return FacebookImpl()
    }
}
