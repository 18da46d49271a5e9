/*
 * Builds CreateCourierBookingUseCase objects through provideCreateCourierBookingUseCase on a
 * stored BookingUseCaseModule, feeding it a BookingPassengerRepository from a provider. Nothing is
 * resolved at construction. Every get() fetches a repository and calls the module anew, so two
 * calls may return different objects unless the module reuses one.
 */
package com.bridatix.booking.di.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;
import com.bridatix.booking.domain.usecase.CreateCourierBookingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookingUseCaseModule_ProvideCreateCourierBookingUseCaseFactory implements Factory<CreateCourierBookingUseCase> {
  private final BookingUseCaseModule module;

  private final Provider<BookingPassengerRepository> repoProvider;

  public BookingUseCaseModule_ProvideCreateCourierBookingUseCaseFactory(BookingUseCaseModule module,
      Provider<BookingPassengerRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateCourierBookingUseCase get() {
    // The repository is fetched before the module method runs, so a failure in the repository
    // provider surfaces here before any use case is built.
    return provideCreateCourierBookingUseCase(module, repoProvider.get());
  }

  public static BookingUseCaseModule_ProvideCreateCourierBookingUseCaseFactory create(
      BookingUseCaseModule module, javax.inject.Provider<BookingPassengerRepository> repoProvider) {
    return new BookingUseCaseModule_ProvideCreateCourierBookingUseCaseFactory(module, Providers.asDaggerProvider(repoProvider));
  }

  public static BookingUseCaseModule_ProvideCreateCourierBookingUseCaseFactory create(
      BookingUseCaseModule module, Provider<BookingPassengerRepository> repoProvider) {
    return new BookingUseCaseModule_ProvideCreateCourierBookingUseCaseFactory(module, repoProvider);
  }

  public static CreateCourierBookingUseCase provideCreateCourierBookingUseCase(
      BookingUseCaseModule instance, BookingPassengerRepository repo) {
    // A null result from the module method raises a NullPointerException through
    // checkNotNullFromProvides instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateCourierBookingUseCase(repo));
  }
}
