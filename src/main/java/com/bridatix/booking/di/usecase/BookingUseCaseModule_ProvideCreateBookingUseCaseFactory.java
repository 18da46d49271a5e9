/*
 * Supplies CreateBookingUseCase objects by asking a BookingUseCaseModule instance to build one
 * from a BookingPassengerRepository taken from a provider. Construction only stores both, and each
 * get() call resolves the repository and then invokes the module again, with no caching.
 */
package com.bridatix.booking.di.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;
import com.bridatix.booking.domain.usecase.CreateBookingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookingUseCaseModule_ProvideCreateBookingUseCaseFactory implements Factory<CreateBookingUseCase> {
  private final BookingUseCaseModule module;

  private final Provider<BookingPassengerRepository> repoProvider;

  public BookingUseCaseModule_ProvideCreateBookingUseCaseFactory(BookingUseCaseModule module,
      Provider<BookingPassengerRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateBookingUseCase get() {
    return provideCreateBookingUseCase(module, repoProvider.get());
  }

  public static BookingUseCaseModule_ProvideCreateBookingUseCaseFactory create(
      BookingUseCaseModule module, javax.inject.Provider<BookingPassengerRepository> repoProvider) {
    // This overload accepts a javax.inject.Provider and wraps it with Providers.asDaggerProvider,
    // so the stored field keeps one provider type whichever overload is used.
    return new BookingUseCaseModule_ProvideCreateBookingUseCaseFactory(module, Providers.asDaggerProvider(repoProvider));
  }

  public static BookingUseCaseModule_ProvideCreateBookingUseCaseFactory create(
      BookingUseCaseModule module, Provider<BookingPassengerRepository> repoProvider) {
    return new BookingUseCaseModule_ProvideCreateBookingUseCaseFactory(module, repoProvider);
  }

  public static CreateBookingUseCase provideCreateBookingUseCase(BookingUseCaseModule instance,
      BookingPassengerRepository repo) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // cannot hand out null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateBookingUseCase(repo));
  }
}
