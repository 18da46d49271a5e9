/*
 * Builds TransferPickUpTimeVM objects for Dagger by keeping one provider per constructor
 * dependency and pulling a value from each on every get call. Both create overloads end in the
 * same constructor. newInstance is the only place here that calls the view model constructor. A
 * change to that constructor's parameters must therefore be matched in the fields, this
 * constructor, both create overloads and newInstance.
 */
package com.bridatix.transfer.pick_up_time;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.transfer.domain.usecase.TransferCreateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TransferPickUpTimeVM_Factory implements Factory<TransferPickUpTimeVM> {
  /**
   * Providers are stored instead of values, so no dependency is fetched until get runs.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<TransferCreateUseCase> transferCreateUseCaseProvider;

  public TransferPickUpTimeVM_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<TransferCreateUseCase> transferCreateUseCaseProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.transferCreateUseCaseProvider = transferCreateUseCaseProvider;
  }

  @Override
  public TransferPickUpTimeVM get() {
    // Arguments are fetched in the constructor's order: preferences, then event tracking, then
    // transfer creation. Whether each call yields a shared or a new object depends on how that
    // provider is scoped.
    return newInstance(preferencesManagerProvider.get(), trackEventsUseCaseProvider.get(), transferCreateUseCaseProvider.get());
  }

  public static TransferPickUpTimeVM_Factory create(
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<TransferCreateUseCase> transferCreateUseCaseProvider) {
    // Wraps each javax.inject provider in Dagger's own Provider type so this overload reaches the
    // same constructor as the one below.
    return new TransferPickUpTimeVM_Factory(Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(transferCreateUseCaseProvider));
  }

  public static TransferPickUpTimeVM_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<TransferCreateUseCase> transferCreateUseCaseProvider) {
    return new TransferPickUpTimeVM_Factory(preferencesManagerProvider, trackEventsUseCaseProvider, transferCreateUseCaseProvider);
  }

  public static TransferPickUpTimeVM newInstance(PreferencesManager preferencesManager,
      TrackEventsUseCase trackEventsUseCase, TransferCreateUseCase transferCreateUseCase) {
    return new TransferPickUpTimeVM(preferencesManager, trackEventsUseCase, transferCreateUseCase);
  }
}
