/*
 * Turns the Retrofit instance from retrofitProvider into a CourierApiService by delegating to
 * CourierModule.INSTANCE.provideCourierApiService. The Retrofit is fetched on each get() call, so
 * the module is asked for the service every time the factory is asked.
 */
package com.bridatix.courier.di;

import com.bridatix.courier.data.source.remote.api.CourierApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourierModule_ProvideCourierApiServiceFactory implements Factory<CourierApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public CourierModule_ProvideCourierApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourierApiService get() {
    return provideCourierApiService(retrofitProvider.get());
  }

  public static CourierModule_ProvideCourierApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a javax.inject.Provider to Dagger's Provider type and otherwise behaves like the
    // overload below.
    return new CourierModule_ProvideCourierApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static CourierModule_ProvideCourierApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CourierModule_ProvideCourierApiServiceFactory(retrofitProvider);
  }

  public static CourierApiService provideCourierApiService(Retrofit retrofit) {
    // A null result from the module raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(CourierModule.INSTANCE.provideCourierApiService(retrofit));
  }
}
