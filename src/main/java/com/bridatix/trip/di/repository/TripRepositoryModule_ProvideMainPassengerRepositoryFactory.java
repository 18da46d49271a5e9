/*
 * Supplies TripPassengerRepository objects from a Retrofit instance by delegating to
 * provideMainPassengerRepository on the shared TripRepositoryModule instance. Each get() fetches
 * Retrofit from the stored provider and runs it through the static method. A caller that already
 * holds a Retrofit can call that method directly.
 */
package com.bridatix.trip.di.repository;

import com.bridatix.trip.domain.repository.TripPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class TripRepositoryModule_ProvideMainPassengerRepositoryFactory implements Factory<TripPassengerRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public TripRepositoryModule_ProvideMainPassengerRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TripPassengerRepository get() {
    return provideMainPassengerRepository(retrofitProvider.get());
  }

  /**
   * Converts the javax.inject provider into the dagger.internal Provider the constructor expects.
   * The second overload accepts that type as is.
   */
  public static TripRepositoryModule_ProvideMainPassengerRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new TripRepositoryModule_ProvideMainPassengerRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static TripRepositoryModule_ProvideMainPassengerRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TripRepositoryModule_ProvideMainPassengerRepositoryFactory(retrofitProvider);
  }

  public static TripPassengerRepository provideMainPassengerRepository(Retrofit retrofit) {
    // A null return from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of handing null back.
    return Preconditions.checkNotNullFromProvides(TripRepositoryModule.INSTANCE.provideMainPassengerRepository(retrofit));
  }
}
