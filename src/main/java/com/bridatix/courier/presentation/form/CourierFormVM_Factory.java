/*
 * Builds CourierFormVM instances from six providers, one per constructor argument. The constructor
 * stores the providers, and get() resolves all six and passes the results to newInstance, which
 * calls the view model's constructor directly. The javax create overload wraps each provider with
 * Providers.asDaggerProvider, while the other passes them through unchanged, so both end in the
 * same kind of factory.
 */
package com.bridatix.courier.presentation.form;

import com.bridatix.booking.domain.usecase.CancelBookingUseCase;
import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.courier.domain.usecase.GetCourierPackageDetailsUseCase;
import com.bridatix.login.domain.usecase.CountryCodeUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.permission.domain.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CourierFormVM_Factory implements Factory<CourierFormVM> {
  /**
   * Holds the provider for the CountryCodeUseCase argument, the first one the view model
   * constructor takes.
   */
  private final Provider<CountryCodeUseCase> paymentCountryCodeUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  /**
   * Unlike the other fields this name has no Provider suffix, yet it is still a Provider and is
   * resolved like the rest in get().
   */
  private final Provider<GlideProvider> glideProvider;

  private final Provider<GetCourierPackageDetailsUseCase> courierPackageDetailsUseCaseProvider;

  private final Provider<CancelBookingUseCase> cancelBookingUseCaseProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public CourierFormVM_Factory(Provider<CountryCodeUseCase> paymentCountryCodeUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<GlideProvider> glideProvider,
      Provider<GetCourierPackageDetailsUseCase> courierPackageDetailsUseCaseProvider,
      Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.paymentCountryCodeUseCaseProvider = paymentCountryCodeUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.glideProvider = glideProvider;
    this.courierPackageDetailsUseCaseProvider = courierPackageDetailsUseCaseProvider;
    this.cancelBookingUseCaseProvider = cancelBookingUseCaseProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public CourierFormVM get() {
    // Resolves the six providers left to right in the same order as newInstance's parameters;
    // every call builds a new CourierFormVM.
    return newInstance(paymentCountryCodeUseCaseProvider.get(), trackEventsUseCaseProvider.get(), glideProvider.get(), courierPackageDetailsUseCaseProvider.get(), cancelBookingUseCaseProvider.get(), permissionManagerProvider.get());
  }

  public static CourierFormVM_Factory create(
      javax.inject.Provider<CountryCodeUseCase> paymentCountryCodeUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<GlideProvider> glideProvider,
      javax.inject.Provider<GetCourierPackageDetailsUseCase> courierPackageDetailsUseCaseProvider,
      javax.inject.Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider) {
    // Converts each javax.inject.Provider with Providers.asDaggerProvider so the constructor,
    // which accepts only dagger.internal.Provider, can store them.
    return new CourierFormVM_Factory(Providers.asDaggerProvider(paymentCountryCodeUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(glideProvider), Providers.asDaggerProvider(courierPackageDetailsUseCaseProvider), Providers.asDaggerProvider(cancelBookingUseCaseProvider), Providers.asDaggerProvider(permissionManagerProvider));
  }

  public static CourierFormVM_Factory create(
      Provider<CountryCodeUseCase> paymentCountryCodeUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<GlideProvider> glideProvider,
      Provider<GetCourierPackageDetailsUseCase> courierPackageDetailsUseCaseProvider,
      Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    // Stores the providers as given; nothing checks them here, so a null provider surfaces as a
    // NullPointerException only when get() runs.
    return new CourierFormVM_Factory(paymentCountryCodeUseCaseProvider, trackEventsUseCaseProvider, glideProvider, courierPackageDetailsUseCaseProvider, cancelBookingUseCaseProvider, permissionManagerProvider);
  }

  public static CourierFormVM newInstance(CountryCodeUseCase paymentCountryCodeUseCase,
      TrackEventsUseCase trackEventsUseCase, GlideProvider glideProvider,
      GetCourierPackageDetailsUseCase courierPackageDetailsUseCase,
      CancelBookingUseCase cancelBookingUseCase, PermissionManager permissionManager) {
    // Lets callers that already hold resolved dependencies construct the view model without going
    // through a factory instance.
    return new CourierFormVM(paymentCountryCodeUseCase, trackEventsUseCase, glideProvider, courierPackageDetailsUseCase, cancelBookingUseCase, permissionManager);
  }
}
