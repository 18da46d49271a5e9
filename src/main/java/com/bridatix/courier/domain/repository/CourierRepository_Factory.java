/*
 * Creates CourierRepository objects by passing the CourierApiService from
 * courierApiServiceProvider to the CourierRepository constructor. A new repository is built on
 * every get() call, and the service is fetched from the provider at that moment rather than when
 * the factory is constructed.
 */
package com.bridatix.courier.domain.repository;

import com.bridatix.courier.data.source.remote.api.CourierApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourierRepository_Factory implements Factory<CourierRepository> {
  private final Provider<CourierApiService> courierApiServiceProvider;

  public CourierRepository_Factory(Provider<CourierApiService> courierApiServiceProvider) {
    this.courierApiServiceProvider = courierApiServiceProvider;
  }

  @Override
  public CourierRepository get() {
    return newInstance(courierApiServiceProvider.get());
  }

  public static CourierRepository_Factory create(
      javax.inject.Provider<CourierApiService> courierApiServiceProvider) {
    // Accepts a javax.inject.Provider and wraps it so it can be stored in the Dagger Provider
    // field.
    return new CourierRepository_Factory(Providers.asDaggerProvider(courierApiServiceProvider));
  }

  public static CourierRepository_Factory create(
      Provider<CourierApiService> courierApiServiceProvider) {
    return new CourierRepository_Factory(courierApiServiceProvider);
  }

  // Calls the constructor directly, with no null check on the argument or the result.
  public static CourierRepository newInstance(CourierApiService courierApiService) {
    return new CourierRepository(courierApiService);
  }
}
