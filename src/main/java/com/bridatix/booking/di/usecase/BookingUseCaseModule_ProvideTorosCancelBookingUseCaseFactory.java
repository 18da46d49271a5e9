/*
 * Produces TorosCancelBookingUseCase objects by passing a BookingPassengerRepository, obtained
 * from a provider at call time, to provideTorosCancelBookingUseCase on a held BookingUseCaseModule
 * instance. The static create methods and the constructor only capture these two inputs, while
 * get() does the lookup and delegates through the static helper.
 */
package com.bridatix.booking.di.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;
import com.bridatix.booking.domain.usecase.TorosCancelBookingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookingUseCaseModule_ProvideTorosCancelBookingUseCaseFactory implements Factory<TorosCancelBookingUseCase> {
  private final BookingUseCaseModule module;

  private final Provider<BookingPassengerRepository> repoProvider;

  public BookingUseCaseModule_ProvideTorosCancelBookingUseCaseFactory(BookingUseCaseModule module,
      Provider<BookingPassengerRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public TorosCancelBookingUseCase get() {
    return provideTorosCancelBookingUseCase(module, repoProvider.get());
  }

  public static BookingUseCaseModule_ProvideTorosCancelBookingUseCaseFactory create(
      BookingUseCaseModule module, javax.inject.Provider<BookingPassengerRepository> repoProvider) {
    // Providers.asDaggerProvider adapts the javax.inject.Provider argument, so both create
    // overloads end up storing the same field type.
    return new BookingUseCaseModule_ProvideTorosCancelBookingUseCaseFactory(module, Providers.asDaggerProvider(repoProvider));
  }

  public static BookingUseCaseModule_ProvideTorosCancelBookingUseCaseFactory create(
      BookingUseCaseModule module, Provider<BookingPassengerRepository> repoProvider) {
    return new BookingUseCaseModule_ProvideTorosCancelBookingUseCaseFactory(module, repoProvider);
  }

  public static TorosCancelBookingUseCase provideTorosCancelBookingUseCase(
      BookingUseCaseModule instance, BookingPassengerRepository repo) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideTorosCancelBookingUseCase(repo));
  }
}
