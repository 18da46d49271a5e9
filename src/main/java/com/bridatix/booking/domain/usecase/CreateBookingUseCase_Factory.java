/*
 * Constructs CreateBookingUseCase directly from a BookingPassengerRepository, whereas the
 * module-based factory in di.usecase routes the same type through BookingUseCaseModule. Each get()
 * resolves the repository from repositoryProvider and calls the constructor through newInstance.
 */
package com.bridatix.booking.domain.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CreateBookingUseCase_Factory implements Factory<CreateBookingUseCase> {
  private final Provider<BookingPassengerRepository> repositoryProvider;

  public CreateBookingUseCase_Factory(Provider<BookingPassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateBookingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateBookingUseCase_Factory create(
      javax.inject.Provider<BookingPassengerRepository> repositoryProvider) {
    return new CreateBookingUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateBookingUseCase_Factory create(
      Provider<BookingPassengerRepository> repositoryProvider) {
    return new CreateBookingUseCase_Factory(repositoryProvider);
  }

  public static CreateBookingUseCase newInstance(BookingPassengerRepository repository) {
    // No null check is needed here because the value comes straight from a constructor.
    return new CreateBookingUseCase(repository);
  }
}
