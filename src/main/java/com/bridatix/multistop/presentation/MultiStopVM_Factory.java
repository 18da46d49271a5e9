/*
 * Supplies MultiStopVM to Dagger from seven dependencies: UpdateBookingUseCase, the approve and
 * cancel route-demand use cases, PreferencesManager, TrackEventsUseCase, SocketIncomingUseCase and
 * GetAddPointRouteUseCase. Their providers are stored at construction. get() resolves all seven in
 * one fixed order and passes them to newInstance, which calls the MultiStopVM constructor. The two
 * create overloads differ only in provider type, and javax.inject providers are first wrapped by
 * Providers.asDaggerProvider.
 */
package com.bridatix.multistop.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.multistop.domain.usecase.GetAddPointRouteUseCase;
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase;
import com.bridatix.selectaddress.domain.usecase.ChangeBookingRouteDemandApproveUseCase;
import com.bridatix.selectaddress.domain.usecase.ChangeBookingRouteDemandCancelUseCase;
import com.bridatix.selectaddress.domain.usecase.UpdateBookingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MultiStopVM_Factory implements Factory<MultiStopVM> {
  private final Provider<UpdateBookingUseCase> updateBookingUseCaseProvider;

  private final Provider<ChangeBookingRouteDemandApproveUseCase> changeBookingRouteDemandApproveUseCaseProvider;

  private final Provider<ChangeBookingRouteDemandCancelUseCase> changeBookingRouteDemandCancelUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider;

  /**
   * The field is named getRouteUseCaseProvider but is typed for GetAddPointRouteUseCase. The type,
   * not the name, decides which binding Dagger connects here.
   */
  private final Provider<GetAddPointRouteUseCase> getRouteUseCaseProvider;

  public MultiStopVM_Factory(Provider<UpdateBookingUseCase> updateBookingUseCaseProvider,
      Provider<ChangeBookingRouteDemandApproveUseCase> changeBookingRouteDemandApproveUseCaseProvider,
      Provider<ChangeBookingRouteDemandCancelUseCase> changeBookingRouteDemandCancelUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
      Provider<GetAddPointRouteUseCase> getRouteUseCaseProvider) {
    this.updateBookingUseCaseProvider = updateBookingUseCaseProvider;
    this.changeBookingRouteDemandApproveUseCaseProvider = changeBookingRouteDemandApproveUseCaseProvider;
    this.changeBookingRouteDemandCancelUseCaseProvider = changeBookingRouteDemandCancelUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.socketIncomingUseCaseProvider = socketIncomingUseCaseProvider;
    this.getRouteUseCaseProvider = getRouteUseCaseProvider;
  }

  /**
   * Resolves the seven providers left to right in constructor order on every call, with no
   * caching, so each call builds a new MultiStopVM. If any provider throws, no view model is built
   * and the exception reaches the caller.
   */
  @Override
  public MultiStopVM get() {
    return newInstance(updateBookingUseCaseProvider.get(), changeBookingRouteDemandApproveUseCaseProvider.get(), changeBookingRouteDemandCancelUseCaseProvider.get(), preferencesManagerProvider.get(), trackEventsUseCaseProvider.get(), socketIncomingUseCaseProvider.get(), getRouteUseCaseProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider and keeps the parameter order
   * identical to the constructor's, so each wrapped provider lands in the matching field.
   */
  public static MultiStopVM_Factory create(
      javax.inject.Provider<UpdateBookingUseCase> updateBookingUseCaseProvider,
      javax.inject.Provider<ChangeBookingRouteDemandApproveUseCase> changeBookingRouteDemandApproveUseCaseProvider,
      javax.inject.Provider<ChangeBookingRouteDemandCancelUseCase> changeBookingRouteDemandCancelUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
      javax.inject.Provider<GetAddPointRouteUseCase> getRouteUseCaseProvider) {
    return new MultiStopVM_Factory(Providers.asDaggerProvider(updateBookingUseCaseProvider), Providers.asDaggerProvider(changeBookingRouteDemandApproveUseCaseProvider), Providers.asDaggerProvider(changeBookingRouteDemandCancelUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(socketIncomingUseCaseProvider), Providers.asDaggerProvider(getRouteUseCaseProvider));
  }

  /**
   * For callers that already hold Dagger providers; these are passed through unchanged.
   */
  public static MultiStopVM_Factory create(
      Provider<UpdateBookingUseCase> updateBookingUseCaseProvider,
      Provider<ChangeBookingRouteDemandApproveUseCase> changeBookingRouteDemandApproveUseCaseProvider,
      Provider<ChangeBookingRouteDemandCancelUseCase> changeBookingRouteDemandCancelUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
      Provider<GetAddPointRouteUseCase> getRouteUseCaseProvider) {
    return new MultiStopVM_Factory(updateBookingUseCaseProvider, changeBookingRouteDemandApproveUseCaseProvider, changeBookingRouteDemandCancelUseCaseProvider, preferencesManagerProvider, trackEventsUseCaseProvider, socketIncomingUseCaseProvider, getRouteUseCaseProvider);
  }

  /**
   * Builds by position, so the order must stay aligned with MultiStopVM's constructor. The approve
   * and cancel use cases have distinct types, so swapping them fails to compile. Because the
   * method is public and static, it can also build a MultiStopVM from ready objects without any
   * providers.
   */
  public static MultiStopVM newInstance(UpdateBookingUseCase updateBookingUseCase,
      ChangeBookingRouteDemandApproveUseCase changeBookingRouteDemandApproveUseCase,
      ChangeBookingRouteDemandCancelUseCase changeBookingRouteDemandCancelUseCase,
      PreferencesManager preferencesManager, TrackEventsUseCase trackEventsUseCase,
      SocketIncomingUseCase socketIncomingUseCase, GetAddPointRouteUseCase getRouteUseCase) {
    return new MultiStopVM(updateBookingUseCase, changeBookingRouteDemandApproveUseCase, changeBookingRouteDemandCancelUseCase, preferencesManager, trackEventsUseCase, socketIncomingUseCase, getRouteUseCase);
  }
}
