/*
 * Builds PaymentConfirmBottomSheetDialogVM objects for Dagger from three dependencies: a fare
 * approve use case, a fare reject use case and an event tracking use case. One of the create
 * overloads stores the three providers in final fields. Each later get call asks every provider
 * for a value and passes the three values to newInstance, which runs the view model constructor.
 * The fields are set once in the constructor and never reassigned, so one factory can serve any
 * number of get calls.
 */
package com.bridatix.trip.presentation;

import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.trip.domain.usecase.FareApprovalApproveUseCase;
import com.bridatix.trip.domain.usecase.FareApprovalRejectUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentConfirmBottomSheetDialogVM_Factory implements Factory<PaymentConfirmBottomSheetDialogVM> {
  private final Provider<FareApprovalApproveUseCase> fareApprovalApproveUseCaseProvider;

  private final Provider<FareApprovalRejectUseCase> fareApprovalRejectUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public PaymentConfirmBottomSheetDialogVM_Factory(
      Provider<FareApprovalApproveUseCase> fareApprovalApproveUseCaseProvider,
      Provider<FareApprovalRejectUseCase> fareApprovalRejectUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.fareApprovalApproveUseCaseProvider = fareApprovalApproveUseCaseProvider;
    this.fareApprovalRejectUseCaseProvider = fareApprovalRejectUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public PaymentConfirmBottomSheetDialogVM get() {
    // The providers are read in the constructor's parameter order: approve, reject, then track.
    // Whether a read returns a new object or a shared one depends on how that provider is scoped,
    // not on this factory.
    return newInstance(fareApprovalApproveUseCaseProvider.get(), fareApprovalRejectUseCaseProvider.get(), trackEventsUseCaseProvider.get());
  }

  /**
   * This overload accepts javax.inject providers and adapts each one with
   * Providers.asDaggerProvider, because the fields hold dagger.internal.Provider.
   */
  public static PaymentConfirmBottomSheetDialogVM_Factory create(
      javax.inject.Provider<FareApprovalApproveUseCase> fareApprovalApproveUseCaseProvider,
      javax.inject.Provider<FareApprovalRejectUseCase> fareApprovalRejectUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new PaymentConfirmBottomSheetDialogVM_Factory(Providers.asDaggerProvider(fareApprovalApproveUseCaseProvider), Providers.asDaggerProvider(fareApprovalRejectUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  /**
   * This overload accepts Dagger providers and stores them as given, with no wrapping.
   */
  public static PaymentConfirmBottomSheetDialogVM_Factory create(
      Provider<FareApprovalApproveUseCase> fareApprovalApproveUseCaseProvider,
      Provider<FareApprovalRejectUseCase> fareApprovalRejectUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new PaymentConfirmBottomSheetDialogVM_Factory(fareApprovalApproveUseCaseProvider, fareApprovalRejectUseCaseProvider, trackEventsUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready instances without touching any provider; get
   * delegates here so both paths share one constructor call.
   */
  public static PaymentConfirmBottomSheetDialogVM newInstance(
      FareApprovalApproveUseCase fareApprovalApproveUseCase,
      FareApprovalRejectUseCase fareApprovalRejectUseCase, TrackEventsUseCase trackEventsUseCase) {
    return new PaymentConfirmBottomSheetDialogVM(fareApprovalApproveUseCase, fareApprovalRejectUseCase, trackEventsUseCase);
  }
}
