/*
 * Creates TransferConfirmVM instances for Dagger from three providers: the route-update use case,
 * the lets-go use case and the event-tracking use case. Each get resolves all three and forwards
 * them, in that fixed order, to the view model constructor through newInstance. The create
 * overloads build the same factory, and one of them first adapts javax.inject providers into
 * Dagger's Provider type. Nothing is cached, so every get call builds a new view model.
 */
package com.bridatix.transfer.confirm.presentation;

import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.transfer.domain.usecase.TransferLetsGoUseCase;
import com.bridatix.transfer.domain.usecase.TransferUpdateRouteUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TransferConfirmVM_Factory implements Factory<TransferConfirmVM> {
  private final Provider<TransferUpdateRouteUseCase> transferUpdateRouteUseCaseProvider;

  private final Provider<TransferLetsGoUseCase> transferLetsGoUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public TransferConfirmVM_Factory(
      Provider<TransferUpdateRouteUseCase> transferUpdateRouteUseCaseProvider,
      Provider<TransferLetsGoUseCase> transferLetsGoUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.transferUpdateRouteUseCaseProvider = transferUpdateRouteUseCaseProvider;
    this.transferLetsGoUseCaseProvider = transferLetsGoUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public TransferConfirmVM get() {
    // The dependencies are resolved left to right: route update, then lets-go, then tracking. They
    // are passed in the constructor's parameter order, and because all three types differ, a
    // swapped argument would not compile.
    return newInstance(transferUpdateRouteUseCaseProvider.get(), transferLetsGoUseCaseProvider.get(), trackEventsUseCaseProvider.get());
  }

  public static TransferConfirmVM_Factory create(
      javax.inject.Provider<TransferUpdateRouteUseCase> transferUpdateRouteUseCaseProvider,
      javax.inject.Provider<TransferLetsGoUseCase> transferLetsGoUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Each of the three javax.inject providers is wrapped on its own with
    // Providers.asDaggerProvider, so the stored fields share one provider type whichever overload
    // was used.
    return new TransferConfirmVM_Factory(Providers.asDaggerProvider(transferUpdateRouteUseCaseProvider), Providers.asDaggerProvider(transferLetsGoUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static TransferConfirmVM_Factory create(
      Provider<TransferUpdateRouteUseCase> transferUpdateRouteUseCaseProvider,
      Provider<TransferLetsGoUseCase> transferLetsGoUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Takes Dagger providers as they are and stores them without wrapping.
    return new TransferConfirmVM_Factory(transferUpdateRouteUseCaseProvider, transferLetsGoUseCaseProvider, trackEventsUseCaseProvider);
  }

  /**
   * Builds the view model directly from three already resolved use cases, so it can be constructed
   * without any provider. The argument order matches the constructor.
   */
  public static TransferConfirmVM newInstance(TransferUpdateRouteUseCase turuc,
      TransferLetsGoUseCase tlguc, TrackEventsUseCase teuc) {
    return new TransferConfirmVM(turuc, tlguc, teuc);
  }
}
