/*
 * Supplies SharedPrefManager to Hilt, built on the application context.
 */
package com.bridatix.local.sharedpref

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object SharedPrefModule {
    /**
     * Singleton keeps one manager per component.
     */
    @Provides
    @Singleton
    fun provideSharedPrefManager(
        @ApplicationContext context: Context,
    ): SharedPrefManager = SharedPrefManager(context)
}
