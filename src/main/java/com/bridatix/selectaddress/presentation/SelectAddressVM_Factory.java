/*
 * Builds SelectAddressVM instances for Dagger. Thirteen providers are captured when the factory is
 * built, and each get() call resolves every one of them once and hands the results to newInstance,
 * which runs the view-model constructor. The two static create overloads are the entry points for
 * building the factory: one adapts javax.inject providers first, and the other stores dagger
 * providers as given. The factory holds the providers rather than their values, so dependencies
 * are looked up only when a view model is requested, not when the factory is created.
 */
package com.bridatix.selectaddress.presentation;

import com.bridatix.addeditplace.domain.usecase.AddAddressUseCase;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase;
import com.bridatix.notification.NotificationEventBus;
import com.bridatix.selectaddress.domain.usecase.ChangeBookingRouteDemandApproveUseCase;
import com.bridatix.selectaddress.domain.usecase.ChangeBookingRouteDemandCancelUseCase;
import com.bridatix.selectaddress.domain.usecase.DestinationHistoryUseCase;
import com.bridatix.selectaddress.domain.usecase.GetAddressesUseCase;
import com.bridatix.selectaddress.domain.usecase.OriginHistoryUseCase;
import com.bridatix.selectaddress.domain.usecase.SearchAddressUseCase;
import com.bridatix.selectaddress.domain.usecase.UpdateBookingUseCase;
import com.bridatix.transfer.domain.usecase.TransferPreCheckUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectAddressVM_Factory implements Factory<SelectAddressVM> {
  /**
   * Each field is a final provider for one SelectAddressVM dependency; the constructor sets each
   * one once and only get() reads them.
   */
  private final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  private final Provider<SearchAddressUseCase> searchAddressUseCaseProvider;

  private final Provider<DestinationHistoryUseCase> destinationHistoryUseCaseProvider;

  private final Provider<OriginHistoryUseCase> originHistoryUseCaseProvider;

  private final Provider<UpdateBookingUseCase> updateBookingUseCaseProvider;

  private final Provider<ChangeBookingRouteDemandApproveUseCase> changeBookingRouteDemandApproveUseCaseProvider;

  private final Provider<ChangeBookingRouteDemandCancelUseCase> changeBookingRouteDemandCancelUseCaseProvider;

  private final Provider<AddAddressUseCase> addAddressUseCaseProvider;

  private final Provider<TransferPreCheckUseCase> transferPreCheckUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider;

  private final Provider<NotificationEventBus> busProvider;

  /**
   * Stores the thirteen providers without calling them or checking for null, so a null provider
   * only shows up as a NullPointerException once get() dereferences it. The parameter order here
   * is the same positional order used by get(), both create overloads and newInstance, so adding
   * or removing a dependency means editing all five in step.
   */
  public SelectAddressVM_Factory(Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<SearchAddressUseCase> searchAddressUseCaseProvider,
      Provider<DestinationHistoryUseCase> destinationHistoryUseCaseProvider,
      Provider<OriginHistoryUseCase> originHistoryUseCaseProvider,
      Provider<UpdateBookingUseCase> updateBookingUseCaseProvider,
      Provider<ChangeBookingRouteDemandApproveUseCase> changeBookingRouteDemandApproveUseCaseProvider,
      Provider<ChangeBookingRouteDemandCancelUseCase> changeBookingRouteDemandCancelUseCaseProvider,
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<TransferPreCheckUseCase> transferPreCheckUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
      Provider<NotificationEventBus> busProvider) {
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.searchAddressUseCaseProvider = searchAddressUseCaseProvider;
    this.destinationHistoryUseCaseProvider = destinationHistoryUseCaseProvider;
    this.originHistoryUseCaseProvider = originHistoryUseCaseProvider;
    this.updateBookingUseCaseProvider = updateBookingUseCaseProvider;
    this.changeBookingRouteDemandApproveUseCaseProvider = changeBookingRouteDemandApproveUseCaseProvider;
    this.changeBookingRouteDemandCancelUseCaseProvider = changeBookingRouteDemandCancelUseCaseProvider;
    this.addAddressUseCaseProvider = addAddressUseCaseProvider;
    this.transferPreCheckUseCaseProvider = transferPreCheckUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.socketIncomingUseCaseProvider = socketIncomingUseCaseProvider;
    this.busProvider = busProvider;
  }

  /**
   * Implements Dagger's Factory contract, and each call yields a newly constructed SelectAddressVM
   * rather than a cached one.
   */
  @Override
  public SelectAddressVM get() {
    // Java evaluates these arguments left to right, so dependencies are resolved in field order,
    // from getAddressesUseCaseProvider through busProvider. If any provider throws, the later ones
    // are never called and no view model is built. Whether the dependencies themselves are shared
    // between view models depends on how each provider is bound, not on this factory.
    return newInstance(getAddressesUseCaseProvider.get(), searchAddressUseCaseProvider.get(), destinationHistoryUseCaseProvider.get(), originHistoryUseCaseProvider.get(), updateBookingUseCaseProvider.get(), changeBookingRouteDemandApproveUseCaseProvider.get(), changeBookingRouteDemandCancelUseCaseProvider.get(), addAddressUseCaseProvider.get(), transferPreCheckUseCaseProvider.get(), preferencesManagerProvider.get(), trackEventsUseCaseProvider.get(), socketIncomingUseCaseProvider.get(), busProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers. Each one is wrapped by
   * Providers.asDaggerProvider before the factory stores it, so the fields hold
   * dagger.internal.Provider values either way.
   */
  public static SelectAddressVM_Factory create(
      javax.inject.Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      javax.inject.Provider<SearchAddressUseCase> searchAddressUseCaseProvider,
      javax.inject.Provider<DestinationHistoryUseCase> destinationHistoryUseCaseProvider,
      javax.inject.Provider<OriginHistoryUseCase> originHistoryUseCaseProvider,
      javax.inject.Provider<UpdateBookingUseCase> updateBookingUseCaseProvider,
      javax.inject.Provider<ChangeBookingRouteDemandApproveUseCase> changeBookingRouteDemandApproveUseCaseProvider,
      javax.inject.Provider<ChangeBookingRouteDemandCancelUseCase> changeBookingRouteDemandCancelUseCaseProvider,
      javax.inject.Provider<AddAddressUseCase> addAddressUseCaseProvider,
      javax.inject.Provider<TransferPreCheckUseCase> transferPreCheckUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
      javax.inject.Provider<NotificationEventBus> busProvider) {
    return new SelectAddressVM_Factory(Providers.asDaggerProvider(getAddressesUseCaseProvider), Providers.asDaggerProvider(searchAddressUseCaseProvider), Providers.asDaggerProvider(destinationHistoryUseCaseProvider), Providers.asDaggerProvider(originHistoryUseCaseProvider), Providers.asDaggerProvider(updateBookingUseCaseProvider), Providers.asDaggerProvider(changeBookingRouteDemandApproveUseCaseProvider), Providers.asDaggerProvider(changeBookingRouteDemandCancelUseCaseProvider), Providers.asDaggerProvider(addAddressUseCaseProvider), Providers.asDaggerProvider(transferPreCheckUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(socketIncomingUseCaseProvider), Providers.asDaggerProvider(busProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider values; they are passed
   * through unwrapped, so these same provider objects end up in the fields.
   */
  public static SelectAddressVM_Factory create(
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<SearchAddressUseCase> searchAddressUseCaseProvider,
      Provider<DestinationHistoryUseCase> destinationHistoryUseCaseProvider,
      Provider<OriginHistoryUseCase> originHistoryUseCaseProvider,
      Provider<UpdateBookingUseCase> updateBookingUseCaseProvider,
      Provider<ChangeBookingRouteDemandApproveUseCase> changeBookingRouteDemandApproveUseCaseProvider,
      Provider<ChangeBookingRouteDemandCancelUseCase> changeBookingRouteDemandCancelUseCaseProvider,
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<TransferPreCheckUseCase> transferPreCheckUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
      Provider<NotificationEventBus> busProvider) {
    return new SelectAddressVM_Factory(getAddressesUseCaseProvider, searchAddressUseCaseProvider, destinationHistoryUseCaseProvider, originHistoryUseCaseProvider, updateBookingUseCaseProvider, changeBookingRouteDemandApproveUseCaseProvider, changeBookingRouteDemandCancelUseCaseProvider, addAddressUseCaseProvider, transferPreCheckUseCaseProvider, preferencesManagerProvider, trackEventsUseCaseProvider, socketIncomingUseCaseProvider, busProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved, skipping the providers
   * entirely. get() routes through here so the construction call is written once, and code that
   * already has the thirteen objects can call it directly, for example in a test.
   */
  public static SelectAddressVM newInstance(GetAddressesUseCase getAddressesUseCase,
      SearchAddressUseCase searchAddressUseCase,
      DestinationHistoryUseCase destinationHistoryUseCase,
      OriginHistoryUseCase originHistoryUseCase, UpdateBookingUseCase updateBookingUseCase,
      ChangeBookingRouteDemandApproveUseCase changeBookingRouteDemandApproveUseCase,
      ChangeBookingRouteDemandCancelUseCase changeBookingRouteDemandCancelUseCase,
      AddAddressUseCase addAddressUseCase, TransferPreCheckUseCase transferPreCheckUseCase,
      PreferencesManager preferencesManager, TrackEventsUseCase trackEventsUseCase,
      SocketIncomingUseCase socketIncomingUseCase, NotificationEventBus bus) {
    return new SelectAddressVM(getAddressesUseCase, searchAddressUseCase, destinationHistoryUseCase, originHistoryUseCase, updateBookingUseCase, changeBookingRouteDemandApproveUseCase, changeBookingRouteDemandCancelUseCase, addAddressUseCase, transferPreCheckUseCase, preferencesManager, trackEventsUseCase, socketIncomingUseCase, bus);
  }
}
