/*
 * Supplies a RiderChecklistApiService to Dagger by taking a Retrofit from the stored provider and
 * passing it to provideRiderChecklistRepository on RiderChecklistRepositoryModule.INSTANCE. The
 * Retrofit is fetched only inside get(), not when the factory is built, and the module method is
 * called again on every get().
 */
package com.bridatix.rider_checklist.start.di;

import com.bridatix.rider_checklist.start.api.RiderChecklistApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class RiderChecklistRepositoryModule_ProvideRiderChecklistRepositoryFactory implements Factory<RiderChecklistApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public RiderChecklistRepositoryModule_ProvideRiderChecklistRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RiderChecklistApiService get() {
    return provideRiderChecklistRepository(retrofitProvider.get());
  }

  public static RiderChecklistRepositoryModule_ProvideRiderChecklistRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so that both create
    // overloads fill the same Dagger-typed field.
    return new RiderChecklistRepositoryModule_ProvideRiderChecklistRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static RiderChecklistRepositoryModule_ProvideRiderChecklistRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RiderChecklistRepositoryModule_ProvideRiderChecklistRepositoryFactory(retrofitProvider);
  }

  public static RiderChecklistApiService provideRiderChecklistRepository(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws here, so the consumer
    // never receives a null service.
    return Preconditions.checkNotNullFromProvides(RiderChecklistRepositoryModule.INSTANCE.provideRiderChecklistRepository(retrofit));
  }
}
