/*
 * Assembles CourierAgreementsVM from a CreateCourierPackageUseCase, a BookingInfoUseCase and a
 * TrackEventsUseCase, each drawn from its own provider. The constructor only stores the providers.
 * Nothing is resolved until get(), which fetches all three and passes them to newInstance. Each
 * get() builds a new view model, so the caller of get() governs the view model's lifetime, not
 * this factory.
 */
package com.bridatix.courier.presentation.agreements;

import com.bridatix.booking.domain.usecase.BookingInfoUseCase;
import com.bridatix.courier.domain.usecase.CreateCourierPackageUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourierAgreementsVM_Factory implements Factory<CourierAgreementsVM> {
  private final Provider<CreateCourierPackageUseCase> createCourierPackageUseCaseProvider;

  private final Provider<BookingInfoUseCase> bookingInfoUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public CourierAgreementsVM_Factory(
      Provider<CreateCourierPackageUseCase> createCourierPackageUseCaseProvider,
      Provider<BookingInfoUseCase> bookingInfoUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.createCourierPackageUseCaseProvider = createCourierPackageUseCaseProvider;
    this.bookingInfoUseCaseProvider = bookingInfoUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public CourierAgreementsVM get() {
    // Java evaluates arguments left to right, so the providers are asked in the order create
    // package, booking info, track events. If one throws, the later ones are not called and no
    // view model is built.
    return newInstance(createCourierPackageUseCaseProvider.get(), bookingInfoUseCaseProvider.get(), trackEventsUseCaseProvider.get());
  }

  public static CourierAgreementsVM_Factory create(
      javax.inject.Provider<CreateCourierPackageUseCase> createCourierPackageUseCaseProvider,
      javax.inject.Provider<BookingInfoUseCase> bookingInfoUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Each javax.inject.Provider is wrapped separately before it reaches the constructor.
    return new CourierAgreementsVM_Factory(Providers.asDaggerProvider(createCourierPackageUseCaseProvider), Providers.asDaggerProvider(bookingInfoUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static CourierAgreementsVM_Factory create(
      Provider<CreateCourierPackageUseCase> createCourierPackageUseCaseProvider,
      Provider<BookingInfoUseCase> bookingInfoUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new CourierAgreementsVM_Factory(createCourierPackageUseCaseProvider, bookingInfoUseCaseProvider, trackEventsUseCaseProvider);
  }

  // Builds the view model from ready-made instances, bypassing the providers.
  public static CourierAgreementsVM newInstance(
      CreateCourierPackageUseCase createCourierPackageUseCase,
      BookingInfoUseCase bookingInfoUseCase, TrackEventsUseCase trackEventsUseCase) {
    return new CourierAgreementsVM(createCourierPackageUseCase, bookingInfoUseCase, trackEventsUseCase);
  }
}
