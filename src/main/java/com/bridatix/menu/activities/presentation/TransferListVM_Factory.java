/*
 * Supplies TransferListVM instances to Dagger's graph from three providers. Either create overload
 * builds the factory; the javax.inject overload first adapts its providers with
 * Providers.asDaggerProvider. Each get() asks every provider for one value and passes the three
 * values to newInstance, which calls the TransferListVM constructor. The only state is the three
 * final provider fields.
 */
package com.bridatix.menu.activities.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.menu.activities.domain.usecase.GetTransferListUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TransferListVM_Factory implements Factory<TransferListVM> {
  private final Provider<GetTransferListUseCase> getTransferListUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  /**
   * Only stores the providers, so nothing is resolved until get() runs. A null provider fails with
   * a NullPointerException at that point.
   */
  public TransferListVM_Factory(
      Provider<GetTransferListUseCase> getTransferListUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.getTransferListUseCaseProvider = getTransferListUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  /**
   * Providers are queried left to right, in field order. An exception from any of them stops the
   * call before the TransferListVM constructor runs.
   */
  @Override
  public TransferListVM get() {
    return newInstance(getTransferListUseCaseProvider.get(), preferencesManagerProvider.get(), trackEventsUseCaseProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before building the factory.
   */
  public static TransferListVM_Factory create(
      javax.inject.Provider<GetTransferListUseCase> getTransferListUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new TransferListVM_Factory(Providers.asDaggerProvider(getTransferListUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static TransferListVM_Factory create(
      Provider<GetTransferListUseCase> getTransferListUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new TransferListVM_Factory(getTransferListUseCaseProvider, preferencesManagerProvider, trackEventsUseCaseProvider);
  }

  /**
   * Builds a TransferListVM from already resolved dependencies; get() delegates here.
   */
  public static TransferListVM newInstance(GetTransferListUseCase getTransferListUseCase,
      PreferencesManager preferencesManager, TrackEventsUseCase trackEventsUseCase) {
    return new TransferListVM(getTransferListUseCase, preferencesManager, trackEventsUseCase);
  }
}
