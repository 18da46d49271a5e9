/*
 * Builds SearchDriverVM instances from 25 dependencies, each held as a provider. A caller gets the
 * factory through either create overload, and both end in the public constructor. get() then asks
 * every stored provider for its value and passes the results, in a fixed order, to newInstance,
 * which calls the SearchDriverVM constructor. The factory keeps no state beyond the providers, so
 * it can be called any number of times, and each get() builds a new view model. newInstance also
 * lets code that already has the dependencies skip the providers entirely.
 */
package com.bridatix.searchdriver.presentation;

import com.bridatix.base.trip.state.TripStateManager;
import com.bridatix.booking.domain.usecase.BookingInfoUseCase;
import com.bridatix.booking.domain.usecase.CancelBookingUseCase;
import com.bridatix.booking.domain.usecase.TorosCancelBookingUseCase;
import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.main.domain.usecase.CampaignUseCase;
import com.bridatix.masterpass.domain.usecase.StartInstructionlessPaymentUseCase;
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase;
import com.bridatix.network.socket.domain.usecase.SocketOutgoingUseCase;
import com.bridatix.notification.NotificationEventBus;
import com.bridatix.searchdriver.domain.usecase.CancelAndResearchUseCase;
import com.bridatix.searchdriver.domain.usecase.CancelSearchUseCase;
import com.bridatix.searchdriver.domain.usecase.GetSearchDriverUseCase;
import com.bridatix.searchdriver.domain.usecase.GetSecondaryVehicleListUseCase;
import com.bridatix.searchdriver.domain.usecase.TorosCancelAndResearchUseCase;
import com.bridatix.searchdriver.domain.usecase.TorosSearchDriverUseCase;
import com.bridatix.searchdriver.presentation.progressbar.ProgressBarEngine;
import com.bridatix.trip.domain.usecase.CommitPurchaseUseCase;
import com.bridatix.trip.domain.usecase.GetNotifyPaymentFailedUseCase;
import com.bridatix.trip.domain.usecase.GetPaymentProviderInfoUseCase;
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchDriverVM_Factory implements Factory<SearchDriverVM> {
  /**
   * Each field holds the provider for one SearchDriverVM constructor argument. Fields are set once
   * in the constructor and only read in get(), which calls them in declaration order.
   */
  private final Provider<GetSearchDriverUseCase> getSearchDriverUseCaseProvider;

  private final Provider<GetSecondaryVehicleListUseCase> getSecondaryVehicleUseCaseProvider;

  private final Provider<CancelBookingUseCase> cancelBookingUseCaseProvider;

  private final Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider;

  private final Provider<SocketOutgoingUseCase> socketOutgoingUseCaseProvider;

  private final Provider<GetPaymentProviderInfoUseCase> getPaymentProviderInfoUseCaseProvider;

  private final Provider<GetNotifyPaymentFailedUseCase> getNotifyPaymentFailedUseCaseProvider;

  private final Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider;

  private final Provider<CommitPurchaseUseCase> commitPurchaseUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<CancelSearchUseCase> cancelSearchUseCaseProvider;

  private final Provider<CancelAndResearchUseCase> cancelAndResearchUseCaseProvider;

  private final Provider<CampaignUseCase> campaignUseCaseProvider;

  private final Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider;

  private final Provider<BookingInfoUseCase> bookingInfoUseCaseProvider;

  /**
   * Unlike its neighbours, this name has no Provider suffix, but it is still a Provider, here of
   * GlideProvider. get() calls glideProvider.get() to obtain the GlideProvider value itself.
   */
  private final Provider<GlideProvider> glideProvider;

  /**
   * Supplies the NotificationEventBus that newInstance receives under the parameter name bus.
   */
  private final Provider<NotificationEventBus> busProvider;

  private final Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TripStateManager> tripStateManagerProvider;

  private final Provider<TorosSearchDriverUseCase> torosSearchDriverUseCaseProvider;

  private final Provider<TorosCancelBookingUseCase> torosCancelBookingUseCaseProvider;

  private final Provider<TorosCancelAndResearchUseCase> torosCancelAndResearchUseCaseProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<ProgressBarEngine> progressBarEngineProvider;

  /**
   * Stores the 25 providers as given, with no null checks. A null provider is only noticed when
   * get() dereferences it and throws NullPointerException. Parameter order matches get(), both
   * create overloads and newInstance, so a new dependency must be inserted at the same position in
   * all of them and in the SearchDriverVM constructor.
   */
  public SearchDriverVM_Factory(Provider<GetSearchDriverUseCase> getSearchDriverUseCaseProvider,
      Provider<GetSecondaryVehicleListUseCase> getSecondaryVehicleUseCaseProvider,
      Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
      Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
      Provider<SocketOutgoingUseCase> socketOutgoingUseCaseProvider,
      Provider<GetPaymentProviderInfoUseCase> getPaymentProviderInfoUseCaseProvider,
      Provider<GetNotifyPaymentFailedUseCase> getNotifyPaymentFailedUseCaseProvider,
      Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider,
      Provider<CommitPurchaseUseCase> commitPurchaseUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<CancelSearchUseCase> cancelSearchUseCaseProvider,
      Provider<CancelAndResearchUseCase> cancelAndResearchUseCaseProvider,
      Provider<CampaignUseCase> campaignUseCaseProvider,
      Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider,
      Provider<BookingInfoUseCase> bookingInfoUseCaseProvider,
      Provider<GlideProvider> glideProvider, Provider<NotificationEventBus> busProvider,
      Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TripStateManager> tripStateManagerProvider,
      Provider<TorosSearchDriverUseCase> torosSearchDriverUseCaseProvider,
      Provider<TorosCancelBookingUseCase> torosCancelBookingUseCaseProvider,
      Provider<TorosCancelAndResearchUseCase> torosCancelAndResearchUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<ProgressBarEngine> progressBarEngineProvider) {
    // Plain field copies with nothing resolved yet, so no dependency is created until get() runs.
    this.getSearchDriverUseCaseProvider = getSearchDriverUseCaseProvider;
    this.getSecondaryVehicleUseCaseProvider = getSecondaryVehicleUseCaseProvider;
    this.cancelBookingUseCaseProvider = cancelBookingUseCaseProvider;
    this.socketIncomingUseCaseProvider = socketIncomingUseCaseProvider;
    this.socketOutgoingUseCaseProvider = socketOutgoingUseCaseProvider;
    this.getPaymentProviderInfoUseCaseProvider = getPaymentProviderInfoUseCaseProvider;
    this.getNotifyPaymentFailedUseCaseProvider = getNotifyPaymentFailedUseCaseProvider;
    this.startInstructionlessPaymentUseCaseProvider = startInstructionlessPaymentUseCaseProvider;
    this.commitPurchaseUseCaseProvider = commitPurchaseUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.cancelSearchUseCaseProvider = cancelSearchUseCaseProvider;
    this.cancelAndResearchUseCaseProvider = cancelAndResearchUseCaseProvider;
    this.campaignUseCaseProvider = campaignUseCaseProvider;
    this.getRiderCampaignDetailUseCaseProvider = getRiderCampaignDetailUseCaseProvider;
    this.bookingInfoUseCaseProvider = bookingInfoUseCaseProvider;
    this.glideProvider = glideProvider;
    this.busProvider = busProvider;
    this.triggerWidgetUpdateUseCaseProvider = triggerWidgetUpdateUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.tripStateManagerProvider = tripStateManagerProvider;
    this.torosSearchDriverUseCaseProvider = torosSearchDriverUseCaseProvider;
    this.torosCancelBookingUseCaseProvider = torosCancelBookingUseCaseProvider;
    this.torosCancelAndResearchUseCaseProvider = torosCancelAndResearchUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.progressBarEngineProvider = progressBarEngineProvider;
  }

  /**
   * Each call resolves every provider again and builds a new SearchDriverVM. Whether the
   * dependencies themselves are new objects or shared ones depends on how each provider was bound,
   * not on this method.
   */
  @Override
  public SearchDriverVM get() {
    // Java evaluates arguments left to right, so if one provider throws, the providers after it
    // are never called and no view model is built. Example: if cancelSearchUseCaseProvider, the
    // eleventh, throws, the first ten have already been asked for values and the remaining
    // fourteen have not.
    return newInstance(getSearchDriverUseCaseProvider.get(), getSecondaryVehicleUseCaseProvider.get(), cancelBookingUseCaseProvider.get(), socketIncomingUseCaseProvider.get(), socketOutgoingUseCaseProvider.get(), getPaymentProviderInfoUseCaseProvider.get(), getNotifyPaymentFailedUseCaseProvider.get(), startInstructionlessPaymentUseCaseProvider.get(), commitPurchaseUseCaseProvider.get(), trackEventsUseCaseProvider.get(), cancelSearchUseCaseProvider.get(), cancelAndResearchUseCaseProvider.get(), campaignUseCaseProvider.get(), getRiderCampaignDetailUseCaseProvider.get(), bookingInfoUseCaseProvider.get(), glideProvider.get(), busProvider.get(), triggerWidgetUpdateUseCaseProvider.get(), preferencesManagerProvider.get(), tripStateManagerProvider.get(), torosSearchDriverUseCaseProvider.get(), torosCancelBookingUseCaseProvider.get(), torosCancelAndResearchUseCaseProvider.get(), sharedPrefManagerProvider.get(), progressBarEngineProvider.get());
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one is adapted to dagger.internal.Provider
   * through Providers.asDaggerProvider before it reaches the constructor, so callers holding the
   * standard interface can still build the factory.
   */
  public static SearchDriverVM_Factory create(
      javax.inject.Provider<GetSearchDriverUseCase> getSearchDriverUseCaseProvider,
      javax.inject.Provider<GetSecondaryVehicleListUseCase> getSecondaryVehicleUseCaseProvider,
      javax.inject.Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
      javax.inject.Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
      javax.inject.Provider<SocketOutgoingUseCase> socketOutgoingUseCaseProvider,
      javax.inject.Provider<GetPaymentProviderInfoUseCase> getPaymentProviderInfoUseCaseProvider,
      javax.inject.Provider<GetNotifyPaymentFailedUseCase> getNotifyPaymentFailedUseCaseProvider,
      javax.inject.Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider,
      javax.inject.Provider<CommitPurchaseUseCase> commitPurchaseUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<CancelSearchUseCase> cancelSearchUseCaseProvider,
      javax.inject.Provider<CancelAndResearchUseCase> cancelAndResearchUseCaseProvider,
      javax.inject.Provider<CampaignUseCase> campaignUseCaseProvider,
      javax.inject.Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider,
      javax.inject.Provider<BookingInfoUseCase> bookingInfoUseCaseProvider,
      javax.inject.Provider<GlideProvider> glideProvider,
      javax.inject.Provider<NotificationEventBus> busProvider,
      javax.inject.Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<TripStateManager> tripStateManagerProvider,
      javax.inject.Provider<TorosSearchDriverUseCase> torosSearchDriverUseCaseProvider,
      javax.inject.Provider<TorosCancelBookingUseCase> torosCancelBookingUseCaseProvider,
      javax.inject.Provider<TorosCancelAndResearchUseCase> torosCancelAndResearchUseCaseProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<ProgressBarEngine> progressBarEngineProvider) {
    // Twenty-five separate adaptations, one per dependency, in parameter order. Every dependency
    // type here differs from the others, so passing two of them in swapped positions fails to
    // compile rather than binding the wrong object.
    return new SearchDriverVM_Factory(Providers.asDaggerProvider(getSearchDriverUseCaseProvider), Providers.asDaggerProvider(getSecondaryVehicleUseCaseProvider), Providers.asDaggerProvider(cancelBookingUseCaseProvider), Providers.asDaggerProvider(socketIncomingUseCaseProvider), Providers.asDaggerProvider(socketOutgoingUseCaseProvider), Providers.asDaggerProvider(getPaymentProviderInfoUseCaseProvider), Providers.asDaggerProvider(getNotifyPaymentFailedUseCaseProvider), Providers.asDaggerProvider(startInstructionlessPaymentUseCaseProvider), Providers.asDaggerProvider(commitPurchaseUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(cancelSearchUseCaseProvider), Providers.asDaggerProvider(cancelAndResearchUseCaseProvider), Providers.asDaggerProvider(campaignUseCaseProvider), Providers.asDaggerProvider(getRiderCampaignDetailUseCaseProvider), Providers.asDaggerProvider(bookingInfoUseCaseProvider), Providers.asDaggerProvider(glideProvider), Providers.asDaggerProvider(busProvider), Providers.asDaggerProvider(triggerWidgetUpdateUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(tripStateManagerProvider), Providers.asDaggerProvider(torosSearchDriverUseCaseProvider), Providers.asDaggerProvider(torosCancelBookingUseCaseProvider), Providers.asDaggerProvider(torosCancelAndResearchUseCaseProvider), Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(progressBarEngineProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider values. It hands them to the
   * constructor with no wrapping.
   */
  public static SearchDriverVM_Factory create(
      Provider<GetSearchDriverUseCase> getSearchDriverUseCaseProvider,
      Provider<GetSecondaryVehicleListUseCase> getSecondaryVehicleUseCaseProvider,
      Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
      Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
      Provider<SocketOutgoingUseCase> socketOutgoingUseCaseProvider,
      Provider<GetPaymentProviderInfoUseCase> getPaymentProviderInfoUseCaseProvider,
      Provider<GetNotifyPaymentFailedUseCase> getNotifyPaymentFailedUseCaseProvider,
      Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider,
      Provider<CommitPurchaseUseCase> commitPurchaseUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<CancelSearchUseCase> cancelSearchUseCaseProvider,
      Provider<CancelAndResearchUseCase> cancelAndResearchUseCaseProvider,
      Provider<CampaignUseCase> campaignUseCaseProvider,
      Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider,
      Provider<BookingInfoUseCase> bookingInfoUseCaseProvider,
      Provider<GlideProvider> glideProvider, Provider<NotificationEventBus> busProvider,
      Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TripStateManager> tripStateManagerProvider,
      Provider<TorosSearchDriverUseCase> torosSearchDriverUseCaseProvider,
      Provider<TorosCancelBookingUseCase> torosCancelBookingUseCaseProvider,
      Provider<TorosCancelAndResearchUseCase> torosCancelAndResearchUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<ProgressBarEngine> progressBarEngineProvider) {
    // Providers are forwarded unchanged, so get() later calls exactly the objects the caller
    // passed in.
    return new SearchDriverVM_Factory(getSearchDriverUseCaseProvider, getSecondaryVehicleUseCaseProvider, cancelBookingUseCaseProvider, socketIncomingUseCaseProvider, socketOutgoingUseCaseProvider, getPaymentProviderInfoUseCaseProvider, getNotifyPaymentFailedUseCaseProvider, startInstructionlessPaymentUseCaseProvider, commitPurchaseUseCaseProvider, trackEventsUseCaseProvider, cancelSearchUseCaseProvider, cancelAndResearchUseCaseProvider, campaignUseCaseProvider, getRiderCampaignDetailUseCaseProvider, bookingInfoUseCaseProvider, glideProvider, busProvider, triggerWidgetUpdateUseCaseProvider, preferencesManagerProvider, tripStateManagerProvider, torosSearchDriverUseCaseProvider, torosCancelBookingUseCaseProvider, torosCancelAndResearchUseCaseProvider, sharedPrefManagerProvider, progressBarEngineProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, without providers. get() goes through
   * here, and it can also be called with hand-built or test instances. It does no validation of
   * its own, so any null or state checks are those of the SearchDriverVM constructor.
   */
  public static SearchDriverVM newInstance(GetSearchDriverUseCase getSearchDriverUseCase,
      GetSecondaryVehicleListUseCase getSecondaryVehicleUseCase,
      CancelBookingUseCase cancelBookingUseCase, SocketIncomingUseCase socketIncomingUseCase,
      SocketOutgoingUseCase socketOutgoingUseCase,
      GetPaymentProviderInfoUseCase getPaymentProviderInfoUseCase,
      GetNotifyPaymentFailedUseCase getNotifyPaymentFailedUseCase,
      StartInstructionlessPaymentUseCase startInstructionlessPaymentUseCase,
      CommitPurchaseUseCase commitPurchaseUseCase, TrackEventsUseCase trackEventsUseCase,
      CancelSearchUseCase cancelSearchUseCase, CancelAndResearchUseCase cancelAndResearchUseCase,
      CampaignUseCase campaignUseCase, GetRiderCampaignDetailUseCase getRiderCampaignDetailUseCase,
      BookingInfoUseCase bookingInfoUseCase, GlideProvider glideProvider,
      NotificationEventBus bus, TriggerWidgetUpdateUseCase triggerWidgetUpdateUseCase,
      PreferencesManager preferencesManager, TripStateManager tripStateManager,
      TorosSearchDriverUseCase torosSearchDriverUseCase,
      TorosCancelBookingUseCase torosCancelBookingUseCase,
      TorosCancelAndResearchUseCase torosCancelAndResearchUseCase,
      SharedPrefManager sharedPrefManager, ProgressBarEngine progressBarEngine) {
    // Argument order must match the SearchDriverVM constructor's parameter order. The parameter
    // named glideProvider is a GlideProvider value, not a provider wrapper.
    return new SearchDriverVM(getSearchDriverUseCase, getSecondaryVehicleUseCase, cancelBookingUseCase, socketIncomingUseCase, socketOutgoingUseCase, getPaymentProviderInfoUseCase, getNotifyPaymentFailedUseCase, startInstructionlessPaymentUseCase, commitPurchaseUseCase, trackEventsUseCase, cancelSearchUseCase, cancelAndResearchUseCase, campaignUseCase, getRiderCampaignDetailUseCase, bookingInfoUseCase, glideProvider, bus, triggerWidgetUpdateUseCase, preferencesManager, tripStateManager, torosSearchDriverUseCase, torosCancelBookingUseCase, torosCancelAndResearchUseCase, sharedPrefManager, progressBarEngine);
  }
}
