/*
 * Produces TorosCreateBookingUseCase objects for callers of get(). Each call pulls a
 * BookingPassengerRepository from repoProvider and gives it to provideTorosCreateBookingUseCase on
 * the stored BookingUseCaseModule. The static helper can also be called directly with an explicit
 * module and repository, bypassing the provider.
 */
package com.bridatix.booking.di.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;
import com.bridatix.booking.domain.usecase.TorosCreateBookingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookingUseCaseModule_ProvideTorosCreateBookingUseCaseFactory implements Factory<TorosCreateBookingUseCase> {
  private final BookingUseCaseModule module;

  private final Provider<BookingPassengerRepository> repoProvider;

  public BookingUseCaseModule_ProvideTorosCreateBookingUseCaseFactory(BookingUseCaseModule module,
      Provider<BookingPassengerRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public TorosCreateBookingUseCase get() {
    // The repository is looked up on each call, so whatever lifetime repoProvider gives its
    // repositories carries over to the use cases built here.
    return provideTorosCreateBookingUseCase(module, repoProvider.get());
  }

  public static BookingUseCaseModule_ProvideTorosCreateBookingUseCaseFactory create(
      BookingUseCaseModule module, javax.inject.Provider<BookingPassengerRepository> repoProvider) {
    return new BookingUseCaseModule_ProvideTorosCreateBookingUseCaseFactory(module, Providers.asDaggerProvider(repoProvider));
  }

  public static BookingUseCaseModule_ProvideTorosCreateBookingUseCaseFactory create(
      BookingUseCaseModule module, Provider<BookingPassengerRepository> repoProvider) {
    return new BookingUseCaseModule_ProvideTorosCreateBookingUseCaseFactory(module, repoProvider);
  }

  public static TorosCreateBookingUseCase provideTorosCreateBookingUseCase(
      BookingUseCaseModule instance, BookingPassengerRepository repo) {
    // A null from the module is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTorosCreateBookingUseCase(repo));
  }
}
