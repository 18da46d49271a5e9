/*
 * Supplies one NoInternetDialogManager, built with its no-argument constructor, for the whole
 * singleton component.
 */
package com.bridatix.network.di

import com.bridatix.network.NoInternetDialogManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object NetworkDialogModule {

    @Provides
    @Singleton
    fun provideNoInternetDialogManager(): NoInternetDialogManager {
        return NoInternetDialogManager()
    }
}
