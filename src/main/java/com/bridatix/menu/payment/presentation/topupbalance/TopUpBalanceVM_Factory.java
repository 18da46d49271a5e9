/*
 * Builds TopUpBalanceVM instances for the dependency graph. Nine providers, one for each use case
 * the view model needs, are stored at construction and read only when get is called. The factory
 * therefore asks for the use cases on every get, not when it is created. get pulls one value from
 * each provider and hands them to newInstance, which calls the TopUpBalanceVM constructor with the
 * same order of arguments. The two create overloads differ only in the provider type they accept.
 * newInstance skips providers entirely.
 */
package com.bridatix.menu.payment.presentation.topupbalance;

import com.bridatix.masterpass.domain.usecase.StartInstructionlessPaymentUseCase;
import com.bridatix.menu.payment.domain.usecase.GetWalletAmountsUseCase;
import com.bridatix.menu.payment.domain.usecase.GetWalletRefundPermissionUseCase;
import com.bridatix.menu.payment.domain.usecase.PostWalletTopUpUseCase;
import com.bridatix.menu.payment.domain.usecase.RiderGetDefaultCardUseCase;
import com.bridatix.menu.payment.domain.usecase.TopUpWithNoInstructionUseCase;
import com.bridatix.menu.payment.domain.usecase.UpdateTopupPreferencesUseCase;
import com.bridatix.menu.payment.domain.usecase.UpdateWalletRefundPermissionUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds no state besides the nine final provider references, so one factory can serve any number
 * of get calls, and each call constructs a new TopUpBalanceVM.
 */
public final class TopUpBalanceVM_Factory implements Factory<TopUpBalanceVM> {
  /**
   * Each provider field is set once by the constructor and never reassigned. None is checked for
   * null, so a null provider shows up only as a NullPointerException inside get.
   */
  private final Provider<GetWalletAmountsUseCase> getWalletAmountsUseCaseProvider;

  private final Provider<PostWalletTopUpUseCase> postWalletTopUpUseCaseProvider;

  private final Provider<UpdateTopupPreferencesUseCase> updateTopupPreferencesUseCaseProvider;

  private final Provider<RiderGetDefaultCardUseCase> getDefaultCardRiderProvider;

  private final Provider<TopUpWithNoInstructionUseCase> topUpWithNoInstructionUseCaseProvider;

  private final Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<UpdateWalletRefundPermissionUseCase> updateWalletRefundPermissionUseCaseProvider;

  private final Provider<GetWalletRefundPermissionUseCase> getWalletRefundPermissionUseCaseProvider;

  /**
   * Takes the providers in the same positional order as the TopUpBalanceVM constructor call in
   * newInstance. The nine types are all distinct, so swapping two arguments fails to compile
   * instead of wiring the wrong use case.
   */
  public TopUpBalanceVM_Factory(Provider<GetWalletAmountsUseCase> getWalletAmountsUseCaseProvider,
      Provider<PostWalletTopUpUseCase> postWalletTopUpUseCaseProvider,
      Provider<UpdateTopupPreferencesUseCase> updateTopupPreferencesUseCaseProvider,
      Provider<RiderGetDefaultCardUseCase> getDefaultCardRiderProvider,
      Provider<TopUpWithNoInstructionUseCase> topUpWithNoInstructionUseCaseProvider,
      Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<UpdateWalletRefundPermissionUseCase> updateWalletRefundPermissionUseCaseProvider,
      Provider<GetWalletRefundPermissionUseCase> getWalletRefundPermissionUseCaseProvider) {
    this.getWalletAmountsUseCaseProvider = getWalletAmountsUseCaseProvider;
    this.postWalletTopUpUseCaseProvider = postWalletTopUpUseCaseProvider;
    this.updateTopupPreferencesUseCaseProvider = updateTopupPreferencesUseCaseProvider;
    this.getDefaultCardRiderProvider = getDefaultCardRiderProvider;
    this.topUpWithNoInstructionUseCaseProvider = topUpWithNoInstructionUseCaseProvider;
    this.startInstructionlessPaymentUseCaseProvider = startInstructionlessPaymentUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.updateWalletRefundPermissionUseCaseProvider = updateWalletRefundPermissionUseCaseProvider;
    this.getWalletRefundPermissionUseCaseProvider = getWalletRefundPermissionUseCaseProvider;
  }

  /**
   * Calls each provider's get exactly once, left to right in argument order, and then builds the
   * view model. The factory adds no caching of its own, so two get calls return two distinct
   * TopUpBalanceVM objects.
   */
  @Override
  public TopUpBalanceVM get() {
    // Arguments are evaluated in order, so if trackEventsUseCaseProvider throws, the six providers
    // before it have already been asked, and no TopUpBalanceVM is created.
    return newInstance(getWalletAmountsUseCaseProvider.get(), postWalletTopUpUseCaseProvider.get(), updateTopupPreferencesUseCaseProvider.get(), getDefaultCardRiderProvider.get(), topUpWithNoInstructionUseCaseProvider.get(), startInstructionlessPaymentUseCaseProvider.get(), trackEventsUseCaseProvider.get(), updateWalletRefundPermissionUseCaseProvider.get(), getWalletRefundPermissionUseCaseProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider before
   * storing it. Whichever overload is used, the fields then hold only dagger.internal.Provider
   * values.
   */
  public static TopUpBalanceVM_Factory create(
      javax.inject.Provider<GetWalletAmountsUseCase> getWalletAmountsUseCaseProvider,
      javax.inject.Provider<PostWalletTopUpUseCase> postWalletTopUpUseCaseProvider,
      javax.inject.Provider<UpdateTopupPreferencesUseCase> updateTopupPreferencesUseCaseProvider,
      javax.inject.Provider<RiderGetDefaultCardUseCase> getDefaultCardRiderProvider,
      javax.inject.Provider<TopUpWithNoInstructionUseCase> topUpWithNoInstructionUseCaseProvider,
      javax.inject.Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<UpdateWalletRefundPermissionUseCase> updateWalletRefundPermissionUseCaseProvider,
      javax.inject.Provider<GetWalletRefundPermissionUseCase> getWalletRefundPermissionUseCaseProvider) {
    return new TopUpBalanceVM_Factory(Providers.asDaggerProvider(getWalletAmountsUseCaseProvider), Providers.asDaggerProvider(postWalletTopUpUseCaseProvider), Providers.asDaggerProvider(updateTopupPreferencesUseCaseProvider), Providers.asDaggerProvider(getDefaultCardRiderProvider), Providers.asDaggerProvider(topUpWithNoInstructionUseCaseProvider), Providers.asDaggerProvider(startInstructionlessPaymentUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(updateWalletRefundPermissionUseCaseProvider), Providers.asDaggerProvider(getWalletRefundPermissionUseCaseProvider));
  }

  /**
   * Passes dagger.internal providers through unchanged, so this overload adds no wrapping layer in
   * front of each get.
   */
  public static TopUpBalanceVM_Factory create(
      Provider<GetWalletAmountsUseCase> getWalletAmountsUseCaseProvider,
      Provider<PostWalletTopUpUseCase> postWalletTopUpUseCaseProvider,
      Provider<UpdateTopupPreferencesUseCase> updateTopupPreferencesUseCaseProvider,
      Provider<RiderGetDefaultCardUseCase> getDefaultCardRiderProvider,
      Provider<TopUpWithNoInstructionUseCase> topUpWithNoInstructionUseCaseProvider,
      Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<UpdateWalletRefundPermissionUseCase> updateWalletRefundPermissionUseCaseProvider,
      Provider<GetWalletRefundPermissionUseCase> getWalletRefundPermissionUseCaseProvider) {
    return new TopUpBalanceVM_Factory(getWalletAmountsUseCaseProvider, postWalletTopUpUseCaseProvider, updateTopupPreferencesUseCaseProvider, getDefaultCardRiderProvider, topUpWithNoInstructionUseCaseProvider, startInstructionlessPaymentUseCaseProvider, trackEventsUseCaseProvider, updateWalletRefundPermissionUseCaseProvider, getWalletRefundPermissionUseCaseProvider);
  }

  /**
   * Builds the view model directly from use cases that are already resolved, bypassing every
   * provider. get relies on it so construction happens in one place. Other code can call it with
   * its own instances.
   */
  public static TopUpBalanceVM newInstance(GetWalletAmountsUseCase getWalletAmountsUseCase,
      PostWalletTopUpUseCase postWalletTopUpUseCase,
      UpdateTopupPreferencesUseCase updateTopupPreferencesUseCase,
      RiderGetDefaultCardUseCase getDefaultCardRiderUsCase,
      TopUpWithNoInstructionUseCase topUpWithNoInstructionUseCase,
      StartInstructionlessPaymentUseCase startInstructionlessPaymentUseCase,
      TrackEventsUseCase trackEventsUseCase,
      UpdateWalletRefundPermissionUseCase updateWalletRefundPermissionUseCase,
      GetWalletRefundPermissionUseCase getWalletRefundPermissionUseCase) {
    return new TopUpBalanceVM(getWalletAmountsUseCase, postWalletTopUpUseCase, updateTopupPreferencesUseCase, getDefaultCardRiderUsCase, topUpWithNoInstructionUseCase, startInstructionlessPaymentUseCase, trackEventsUseCase, updateWalletRefundPermissionUseCase, getWalletRefundPermissionUseCase);
  }
}
