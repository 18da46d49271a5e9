/*
 * Supplies ShortcutWidgetRepositoryImpl to the Dagger graph through ShortcutWidgetModule's
 * provideShortcutWidgetRepository method instead of the constructor. It takes the same seven
 * dependencies as the repository: address and passenger-info use cases, a ride-check use case,
 * location and data-store managers, the widget preferences source and a Context. The graph
 * supplies one provider per dependency through create, and get() resolves them all, passes them to
 * the module and refuses a null result. The factory holds no repository, so each get() asks the
 * module again.
 */
package com.bridatix.widget.di;

import android.content.Context;

import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.location.LocationManager;
import com.bridatix.login.domain.usecase.CheckCustomerHasRideUseCase;
import com.bridatix.main.domain.usecase.GetPassengerInfoUseCase;
import com.bridatix.selectaddress.domain.usecase.GetAddressesUseCase;
import com.bridatix.widget.data.repository.ShortcutWidgetRepositoryImpl;
import com.bridatix.widget.data.source.WidgetPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ShortcutWidgetModule_ProvideShortcutWidgetRepositoryFactory implements Factory<ShortcutWidgetRepositoryImpl> {
  /**
   * The provider fields mirror the module method's parameter order. Each is read only in get(), so
   * its dependency is looked up at call time.
   */
  private final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  private final Provider<GetPassengerInfoUseCase> getPassengerInfoUseCaseProvider;

  private final Provider<CheckCustomerHasRideUseCase> checkCustomerHasRideUseCaseProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<WidgetPreferencesDataSource> widgetPreferencesDataSourceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the seven providers without calling them, so building the factory triggers no
   * dependency creation.
   */
  public ShortcutWidgetModule_ProvideShortcutWidgetRepositoryFactory(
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
    // Each call pulls fresh values from all seven providers, left to right. If one throws, the
    // module method is never reached.
    return provideShortcutWidgetRepository(getAddressesUseCaseProvider.get(), getPassengerInfoUseCaseProvider.get(), checkCustomerHasRideUseCaseProvider.get(), locationManagerProvider.get(), dataStoreManagerProvider.get(), widgetPreferencesDataSourceProvider.get(), contextProvider.get());
  }

  /**
   * For javax.inject providers. Each one is wrapped by Providers.asDaggerProvider so that all
   * fields share one provider type.
   */
  public static ShortcutWidgetModule_ProvideShortcutWidgetRepositoryFactory create(
      javax.inject.Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      javax.inject.Provider<GetPassengerInfoUseCase> getPassengerInfoUseCaseProvider,
      javax.inject.Provider<CheckCustomerHasRideUseCase> checkCustomerHasRideUseCaseProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<WidgetPreferencesDataSource> widgetPreferencesDataSourceProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new ShortcutWidgetModule_ProvideShortcutWidgetRepositoryFactory(Providers.asDaggerProvider(getAddressesUseCaseProvider), Providers.asDaggerProvider(getPassengerInfoUseCaseProvider), Providers.asDaggerProvider(checkCustomerHasRideUseCaseProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(widgetPreferencesDataSourceProvider), Providers.asDaggerProvider(contextProvider));
  }

  /**
   * For dagger.internal providers, which are stored as given.
   */
  public static ShortcutWidgetModule_ProvideShortcutWidgetRepositoryFactory create(
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<GetPassengerInfoUseCase> getPassengerInfoUseCaseProvider,
      Provider<CheckCustomerHasRideUseCase> checkCustomerHasRideUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<WidgetPreferencesDataSource> widgetPreferencesDataSourceProvider,
      Provider<Context> contextProvider) {
    return new ShortcutWidgetModule_ProvideShortcutWidgetRepositoryFactory(getAddressesUseCaseProvider, getPassengerInfoUseCaseProvider, checkCustomerHasRideUseCaseProvider, locationManagerProvider, dataStoreManagerProvider, widgetPreferencesDataSourceProvider, contextProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the dependencies.
   * It still goes through the module, so the result matches what get() would produce from the same
   * inputs.
   */
  public static ShortcutWidgetRepositoryImpl provideShortcutWidgetRepository(
      GetAddressesUseCase getAddressesUseCase, GetPassengerInfoUseCase getPassengerInfoUseCase,
      CheckCustomerHasRideUseCase checkCustomerHasRideUseCase, LocationManager locationManager,
      DataStoreManager dataStoreManager, WidgetPreferencesDataSource widgetPreferencesDataSource,
      Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point, so the failure shows here and not later where the repository is used.
    return Preconditions.checkNotNullFromProvides(ShortcutWidgetModule.INSTANCE.provideShortcutWidgetRepository(getAddressesUseCase, getPassengerInfoUseCase, checkCustomerHasRideUseCase, locationManager, dataStoreManager, widgetPreferencesDataSource, context));
  }
}
