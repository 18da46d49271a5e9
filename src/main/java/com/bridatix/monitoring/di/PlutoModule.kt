/*
 * Supplies two process-wide singletons: a PlutoRepository built over the graph's
 * DataStore<Preferences>, and one shared DataSourcePluginGroup.
 */
package com.bridatix.monitoring.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.bridatix.monitoring.data.repository.PlutoImpl
import com.bridatix.monitoring.domain.repository.PlutoRepository
import com.bridatix.monitoring.util.DataSourcePluginGroup
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PlutoModule {

    /**
     * Dagger binds by return type, so this is the PlutoRepository binding whatever its name. A
     * DataStore<Preferences> binding must exist in the graph, or the build fails.
     */
    @Singleton
    @Provides
    fun providePlutoInitializer(
        dataStore: DataStore<Preferences>
    ): PlutoRepository = PlutoImpl(
        dataStore
    )

    @Singleton
    @Provides
    fun provideDataSourcePluginGroup(
    ): DataSourcePluginGroup = DataSourcePluginGroup()

}
