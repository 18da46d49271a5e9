/*
 * Supplies GetDriverBadgesUseCase objects, each built from the BookingPassengerRepository returned
 * by repositoryProvider at the time of the get() call. Storing only the provider defers any
 * repository creation until a use case is actually requested.
 */
package com.bridatix.booking.domain.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetDriverBadgesUseCase_Factory implements Factory<GetDriverBadgesUseCase> {
  private final Provider<BookingPassengerRepository> repositoryProvider;

  public GetDriverBadgesUseCase_Factory(Provider<BookingPassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDriverBadgesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDriverBadgesUseCase_Factory create(
      javax.inject.Provider<BookingPassengerRepository> repositoryProvider) {
    return new GetDriverBadgesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetDriverBadgesUseCase_Factory create(
      Provider<BookingPassengerRepository> repositoryProvider) {
    return new GetDriverBadgesUseCase_Factory(repositoryProvider);
  }

  public static GetDriverBadgesUseCase newInstance(BookingPassengerRepository repository) {
    // get() goes through this direct construction, so it is the one place to follow when tracing
    // how the use case receives its repository.
    return new GetDriverBadgesUseCase(repository);
  }
}
