package com.bridatix.core.base.di

import android.content.Context
import com.bridatix.base.utils.BatteryManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Provides the application context as a plain [Context] and the [BatteryManager] built on it.
 */
@Module
@InstallIn(SingletonComponent::class)
object BatteryModule {

    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    @Provides
    fun provideBatteryManager(context: Context): BatteryManager = BatteryManager(context)
}
