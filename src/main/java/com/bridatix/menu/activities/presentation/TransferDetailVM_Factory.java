/*
 * Supplies TransferDetailVM instances to Dagger's graph from seven providers. Either create
 * overload builds a factory that holds the providers. Each get() asks every provider for one value
 * and passes the seven values to newInstance, which calls the TransferDetailVM constructor. The
 * javax.inject overload first adapts each provider with Providers.asDaggerProvider, so both
 * overloads end in the same constructor. The only state is the seven final provider fields, which
 * are set once in the constructor.
 */
package com.bridatix.menu.activities.presentation;

import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.menu.activities.domain.usecase.GetTransferDetailUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.review.domain.usecase.GetTripReviewDetailUseCase;
import com.bridatix.transfer.domain.usecase.TransferCancelUseCase;
import com.bridatix.transfer.domain.usecase.TransferEditUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implements Dagger's Factory, so the graph can call get() each time it needs a TransferDetailVM.
 */
public final class TransferDetailVM_Factory implements Factory<TransferDetailVM> {
  /**
   * None of the provider fields is null-checked, so a null given to the constructor fails with a
   * NullPointerException only when get() runs.
   */
  private final Provider<GetTripReviewDetailUseCase> getTripReviewDetailUseCaseProvider;

  private final Provider<GetTransferDetailUseCase> getTransferDetailUseCaseProvider;

  private final Provider<TransferEditUseCase> transferEditUseCaseProvider;

  private final Provider<TransferCancelUseCase> transferCancelUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventUseCaseProvider;

  /**
   * This field is the Provider wrapping a GlideProvider, not a GlideProvider itself. Its get()
   * yields the value passed as the last constructor argument.
   */
  private final Provider<GlideProvider> glideProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get() is called.
   */
  public TransferDetailVM_Factory(
      Provider<GetTripReviewDetailUseCase> getTripReviewDetailUseCaseProvider,
      Provider<GetTransferDetailUseCase> getTransferDetailUseCaseProvider,
      Provider<TransferEditUseCase> transferEditUseCaseProvider,
      Provider<TransferCancelUseCase> transferCancelUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventUseCaseProvider, Provider<GlideProvider> glideProvider) {
    this.getTripReviewDetailUseCaseProvider = getTripReviewDetailUseCaseProvider;
    this.getTransferDetailUseCaseProvider = getTransferDetailUseCaseProvider;
    this.transferEditUseCaseProvider = transferEditUseCaseProvider;
    this.transferCancelUseCaseProvider = transferCancelUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.glideProvider = glideProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are queried from
   * getTripReviewDetailUseCaseProvider through glideProvider in field order. An exception from any
   * of them stops the call before the TransferDetailVM constructor runs.
   */
  @Override
  public TransferDetailVM get() {
    return newInstance(getTripReviewDetailUseCaseProvider.get(), getTransferDetailUseCaseProvider.get(), transferEditUseCaseProvider.get(), transferCancelUseCaseProvider.get(), preferencesManagerProvider.get(), trackEventUseCaseProvider.get(), glideProvider.get());
  }

  /**
   * Entry point for callers that hold javax.inject providers. Each of the seven is wrapped by
   * Providers.asDaggerProvider before the factory is built.
   */
  public static TransferDetailVM_Factory create(
      javax.inject.Provider<GetTripReviewDetailUseCase> getTripReviewDetailUseCaseProvider,
      javax.inject.Provider<GetTransferDetailUseCase> getTransferDetailUseCaseProvider,
      javax.inject.Provider<TransferEditUseCase> transferEditUseCaseProvider,
      javax.inject.Provider<TransferCancelUseCase> transferCancelUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventUseCaseProvider,
      javax.inject.Provider<GlideProvider> glideProvider) {
    return new TransferDetailVM_Factory(Providers.asDaggerProvider(getTripReviewDetailUseCaseProvider), Providers.asDaggerProvider(getTransferDetailUseCaseProvider), Providers.asDaggerProvider(transferEditUseCaseProvider), Providers.asDaggerProvider(transferCancelUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(trackEventUseCaseProvider), Providers.asDaggerProvider(glideProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; these go to the constructor
   * unwrapped.
   */
  public static TransferDetailVM_Factory create(
      Provider<GetTripReviewDetailUseCase> getTripReviewDetailUseCaseProvider,
      Provider<GetTransferDetailUseCase> getTransferDetailUseCaseProvider,
      Provider<TransferEditUseCase> transferEditUseCaseProvider,
      Provider<TransferCancelUseCase> transferCancelUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventUseCaseProvider, Provider<GlideProvider> glideProvider) {
    return new TransferDetailVM_Factory(getTripReviewDetailUseCaseProvider, getTransferDetailUseCaseProvider, transferEditUseCaseProvider, transferCancelUseCaseProvider, preferencesManagerProvider, trackEventUseCaseProvider, glideProvider);
  }

  /**
   * Builds a TransferDetailVM directly from resolved dependencies without using any provider.
   * get() delegates here, so both paths share one construction step.
   */
  public static TransferDetailVM newInstance(
      GetTripReviewDetailUseCase getTripReviewDetailUseCase,
      GetTransferDetailUseCase getTransferDetailUseCase,
      TransferEditUseCase transferEditUseCase, TransferCancelUseCase transferCancelUseCase,
      PreferencesManager preferencesManager, TrackEventsUseCase trackEventUseCase,
      GlideProvider glideProvider) {
    return new TransferDetailVM(getTripReviewDetailUseCase, getTransferDetailUseCase, transferEditUseCase, transferCancelUseCase, preferencesManager, trackEventUseCase, glideProvider);
  }
}
