/*
 * Builds ShortcutWidgetRepositoryImpl objects for the Dagger graph by calling the repository's
 * constructor with seven dependencies: address and passenger-info use cases, a ride-check use
 * case, location and data-store managers, the widget preferences source and an Android Context.
 * The graph passes in one provider per dependency through create, and the factory stores them.
 * Each get() call resolves all seven and passes them to newInstance. The factory keeps no
 * repository, so every get() call yields a new one.
 */
package com.bridatix.widget.data.repository;

import android.content.Context;

import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.location.LocationManager;
import com.bridatix.login.domain.usecase.CheckCustomerHasRideUseCase;
import com.bridatix.main.domain.usecase.GetPassengerInfoUseCase;
import com.bridatix.selectaddress.domain.usecase.GetAddressesUseCase;
import com.bridatix.widget.data.source.WidgetPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ShortcutWidgetRepositoryImpl_Factory implements Factory<ShortcutWidgetRepositoryImpl> {
  /**
   * There is one provider field per constructor parameter, in the same order. Each field is read
   * only inside get(), so its value is looked up at call time, not when the factory is built.
   */
  private final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  private final Provider<GetPassengerInfoUseCase> getPassengerInfoUseCaseProvider;

  private final Provider<CheckCustomerHasRideUseCase> checkCustomerHasRideUseCaseProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<WidgetPreferencesDataSource> widgetPreferencesDataSourceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers and resolves nothing yet, so building the factory creates none of
   * its dependencies.
   */
  public ShortcutWidgetRepositoryImpl_Factory(
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<GetPassengerInfoUseCase> getPassengerInfoUseCaseProvider,
      Provider<CheckCustomerHasRideUseCase> checkCustomerHasRideUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<WidgetPreferencesDataSource> widgetPreferencesDataSourceProvider,
      Provider<Context> contextProvider) {
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.getPassengerInfoUseCaseProvider = getPassengerInfoUseCaseProvider;
    this.checkCustomerHasRideUseCaseProvider = checkCustomerHasRideUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.widgetPreferencesDataSourceProvider = widgetPreferencesDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortcutWidgetRepositoryImpl get() {
    // Java evaluates arguments left to right, so the dependencies are requested in constructor
    // order. If any provider throws, no repository is created and the exception reaches the
    // caller.
    return newInstance(getAddressesUseCaseProvider.get(), getPassengerInfoUseCaseProvider.get(), checkCustomerHasRideUseCaseProvider.get(), locationManagerProvider.get(), dataStoreManagerProvider.get(), widgetPreferencesDataSourceProvider.get(), contextProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is adapted with Providers.asDaggerProvider
   * before it is stored, so the rest of the class handles only the dagger.internal type.
   */
  public static ShortcutWidgetRepositoryImpl_Factory create(
      javax.inject.Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      javax.inject.Provider<GetPassengerInfoUseCase> getPassengerInfoUseCaseProvider,
      javax.inject.Provider<CheckCustomerHasRideUseCase> checkCustomerHasRideUseCaseProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<WidgetPreferencesDataSource> widgetPreferencesDataSourceProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new ShortcutWidgetRepositoryImpl_Factory(Providers.asDaggerProvider(getAddressesUseCaseProvider), Providers.asDaggerProvider(getPassengerInfoUseCaseProvider), Providers.asDaggerProvider(checkCustomerHasRideUseCaseProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(widgetPreferencesDataSourceProvider), Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Overload for dagger.internal providers, which are stored unchanged.
   */
  public static ShortcutWidgetRepositoryImpl_Factory create(
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<GetPassengerInfoUseCase> getPassengerInfoUseCaseProvider,
      Provider<CheckCustomerHasRideUseCase> checkCustomerHasRideUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<WidgetPreferencesDataSource> widgetPreferencesDataSourceProvider,
      Provider<Context> contextProvider) {
    return new ShortcutWidgetRepositoryImpl_Factory(getAddressesUseCaseProvider, getPassengerInfoUseCaseProvider, checkCustomerHasRideUseCaseProvider, locationManagerProvider, dataStoreManagerProvider, widgetPreferencesDataSourceProvider, contextProvider);
  }

  /**
   * Plain constructor call that needs no providers, so a caller that already holds the
   * dependencies can build a repository directly. Arguments are passed by position and must match
   * the constructor's order.
   */
  public static ShortcutWidgetRepositoryImpl newInstance(GetAddressesUseCase getAddressesUseCase,
      GetPassengerInfoUseCase getPassengerInfoUseCase,
      CheckCustomerHasRideUseCase checkCustomerHasRideUseCase, LocationManager locationManager,
      DataStoreManager dataStoreManager, WidgetPreferencesDataSource widgetPreferencesDataSource,
      Context context) {
    return new ShortcutWidgetRepositoryImpl(getAddressesUseCase, getPassengerInfoUseCase, checkCustomerHasRideUseCase, locationManager, dataStoreManager, widgetPreferencesDataSource, context);
  }
}
