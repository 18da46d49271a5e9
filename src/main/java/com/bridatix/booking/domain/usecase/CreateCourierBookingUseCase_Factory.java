/*
 * Builds CreateCourierBookingUseCase objects by constructor, taking a BookingPassengerRepository
 * from repositoryProvider inside get(). The module-based factory in di.usecase produces the same
 * type by calling BookingUseCaseModule and null-checking its result. This one constructs directly
 * through newInstance.
 */
package com.bridatix.booking.domain.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CreateCourierBookingUseCase_Factory implements Factory<CreateCourierBookingUseCase> {
  private final Provider<BookingPassengerRepository> repositoryProvider;

  public CreateCourierBookingUseCase_Factory(Provider<BookingPassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateCourierBookingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateCourierBookingUseCase_Factory create(
      javax.inject.Provider<BookingPassengerRepository> repositoryProvider) {
    // Wraps the javax.inject.Provider so the stored field has the dagger.internal.Provider type.
    return new CreateCourierBookingUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateCourierBookingUseCase_Factory create(
      Provider<BookingPassengerRepository> repositoryProvider) {
    return new CreateCourierBookingUseCase_Factory(repositoryProvider);
  }

  public static CreateCourierBookingUseCase newInstance(BookingPassengerRepository repository) {
    return new CreateCourierBookingUseCase(repository);
  }
}
