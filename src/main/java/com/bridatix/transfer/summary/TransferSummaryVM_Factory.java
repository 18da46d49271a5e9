/*
 * Builds TransferSummaryVM objects for Dagger from two stored providers, one for the transfer edit
 * use case and one for event tracking, and reads both again on each get call. Both create
 * overloads reach the same constructor, and newInstance is the only place here that calls the view
 * model constructor. Any change to its parameters must be mirrored in the fields, this
 * constructor, the create methods and newInstance.
 */
package com.bridatix.transfer.summary;

import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.transfer.domain.usecase.TransferEditUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TransferSummaryVM_Factory implements Factory<TransferSummaryVM> {
  private final Provider<TransferEditUseCase> transferEditUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public TransferSummaryVM_Factory(Provider<TransferEditUseCase> transferEditUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.transferEditUseCaseProvider = transferEditUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public TransferSummaryVM get() {
    // The edit use case is passed first and event tracking second, the order TransferSummaryVM's
    // constructor takes, which differs from the other factories' parameter lists.
    return newInstance(transferEditUseCaseProvider.get(), trackEventsUseCaseProvider.get());
  }

  public static TransferSummaryVM_Factory create(
      javax.inject.Provider<TransferEditUseCase> transferEditUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Adapts each javax.inject provider to Dagger's Provider type before construction.
    return new TransferSummaryVM_Factory(Providers.asDaggerProvider(transferEditUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static TransferSummaryVM_Factory create(
      Provider<TransferEditUseCase> transferEditUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new TransferSummaryVM_Factory(transferEditUseCaseProvider, trackEventsUseCaseProvider);
  }

  public static TransferSummaryVM newInstance(TransferEditUseCase transferEditUseCase,
      TrackEventsUseCase trackEventsUseCase) {
    return new TransferSummaryVM(transferEditUseCase, trackEventsUseCase);
  }
}
