/*
 * Hilt module that binds SecureApiKeyProvider by calling its constructor directly, installed in
 * the singleton component.
 */
package com.bridatix.nativekey

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SecureKeyModule {
    @Provides
    fun provideApiKeyProvider(): SecureApiKeyProvider {
        return SecureApiKeyProvider()
    }
}
