/*
 * Dagger module that builds the widget's objects as singletons: the preferences data source over
 * DataStoreManager, a repository, and three use cases built on that repository. Each provider
 * takes its dependencies from the graph, so every consumer shares one data source and one
 * ShortcutWidgetRepositoryImpl. RefreshWidgetUseCase gets both the widget-data use case and the
 * repository, so it works on the same instances as the other use cases.
 */
package com.bridatix.widget.di

import android.content.Context
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.location.LocationManager
import com.bridatix.login.domain.usecase.CheckCustomerHasRideUseCase
import com.bridatix.main.domain.usecase.GetPassengerInfoUseCase
import com.bridatix.selectaddress.domain.usecase.GetAddressesUseCase
import com.bridatix.widget.data.repository.ShortcutWidgetRepositoryImpl
import com.bridatix.widget.data.source.WidgetPreferencesDataSource
import com.bridatix.widget.domain.usecase.GetShortcutWidgetDataUseCase
import com.bridatix.widget.domain.usecase.RefreshWidgetUseCase
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object ShortcutWidgetModule {

    /**
     * Singleton scope makes the repository below receive the same data source instance used
     * anywhere else it is injected.
     */
    @Provides
    @Singleton
    fun provideWidgetPreferencesDataSource(
        dataStoreManager: DataStoreManager
    ): WidgetPreferencesDataSource {
        return WidgetPreferencesDataSource(dataStoreManager)
    }

    /**
     * The binding is for the concrete ShortcutWidgetRepositoryImpl type, so consumers must ask for
     * that type.
     */
    @Provides
    @Singleton
    fun provideShortcutWidgetRepository(
        getAddressesUseCase: GetAddressesUseCase,
        getPassengerInfoUseCase: GetPassengerInfoUseCase,
        checkCustomerHasRideUseCase: CheckCustomerHasRideUseCase,
        locationManager: LocationManager,
        dataStoreManager: DataStoreManager,
        widgetPreferencesDataSource: WidgetPreferencesDataSource,
        @ApplicationContext context: Context
    ): ShortcutWidgetRepositoryImpl {
        // Named arguments tie each of the seven dependencies to its parameter by name, not by
        // position.
        return ShortcutWidgetRepositoryImpl(
            getAddressesUseCase = getAddressesUseCase,
            getPassengerInfoUseCase = getPassengerInfoUseCase,
            checkCustomerHasRideUseCase = checkCustomerHasRideUseCase,
            locationManager = locationManager,
            dataStoreManager = dataStoreManager,
            widgetPreferencesDataSource = widgetPreferencesDataSource,
            context = context
        )
    }

    @Provides
    @Singleton
    fun provideGetShortcutWidgetDataUseCase(
        repository: ShortcutWidgetRepositoryImpl,
        @ApplicationContext context: Context
    ): GetShortcutWidgetDataUseCase {
        // Both the repository and the application Context come from the graph; the Context is the
        // application one, not an Activity.
        return GetShortcutWidgetDataUseCase(repository, context)
    }

    @Provides
    @Singleton
    fun provideRefreshWidgetUseCase(
        getWidgetDataUseCase: GetShortcutWidgetDataUseCase,
        repository: ShortcutWidgetRepositoryImpl,
        @ApplicationContext context: Context
    ): RefreshWidgetUseCase {
        // This use case depends on GetShortcutWidgetDataUseCase from the provider above, so that
        // one must stay available in the graph.
        return RefreshWidgetUseCase(getWidgetDataUseCase, repository, context)
    }

    @Provides
    @Singleton
    fun provideTriggerWidgetUpdateUseCase(
        @ApplicationContext context: Context,
        repository: ShortcutWidgetRepositoryImpl
    ): TriggerWidgetUpdateUseCase {
        // Unlike the other use cases, the constructor takes Context first and the repository
        // second.
        return TriggerWidgetUpdateUseCase(context, repository)
    }
}
