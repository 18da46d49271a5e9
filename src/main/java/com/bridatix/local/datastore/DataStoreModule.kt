/*
 * Provides app-wide Hilt singletons for on-device preferences: a DataStore<Preferences> backed by
 * a named file, a DataStoreManager wrapping it, and a PreferencesManager built from that manager
 * and the application context. Each provider takes the previous one's result as a parameter, so
 * Hilt builds them in that chain and shares one instance of each.
 */
package com.bridatix.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    @Singleton
    @Provides
    fun provideDataStore(

        @ApplicationContext context: Context

    ): DataStore<Preferences> {

        // Renaming this file makes the store start out empty.
        return PreferenceDataStoreFactory.create(

            produceFile = { context.preferencesDataStoreFile("my_data_store") }

        )

    }

    @Singleton
    @Provides
    fun provideDataStoreManager(
        dataStore: DataStore<Preferences>
    ): DataStoreManager {
        return DataStoreManager(dataStore)
    }

    @Singleton
    @Provides
    fun providePreferencesManager(

       dataStoreManager: DataStoreManager,
       @ApplicationContext context: Context

    ): PreferencesManager {

        return PreferencesManager(dataStoreManager,context)

    }

}
