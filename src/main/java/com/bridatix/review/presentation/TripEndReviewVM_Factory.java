/*
 * Supplies TripEndReviewVM to Dagger from eleven providers, one for each constructor dependency.
 * These cover review info, the last completed trip review, ongoing campaigns, rider review,
 * payment preview, courier review, event tracking, preferences, blacklist requests, and adding or
 * removing favorite drivers. get() asks every provider for a value and passes the eleven results
 * in order to newInstance, which calls the view model constructor. The create overloads only build
 * the factory, and nothing is resolved until get() runs.
 */
package com.bridatix.review.presentation;

import com.bridatix.courier.domain.usecase.CourierReviewSubmitUseCase;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.menu.campaign.domain.usecase.GetOngoingCampaignsUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.review.domain.usecase.AddFavoriteDriverUseCase;
import com.bridatix.review.domain.usecase.GetLastCompletedTripReviewUseCase;
import com.bridatix.review.domain.usecase.RemoveFavoriteDriverUseCase;
import com.bridatix.review.domain.usecase.SendBlacklistRequestUseCase;
import com.bridatix.review.domain.usecase.SetReviewInfoUseCase;
import com.bridatix.review.domain.usecase.SetRiderReviewUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TripEndReviewVM_Factory implements Factory<TripEndReviewVM> {
  /**
   * Source of the SetReviewInfoUseCase, which is the first constructor argument; the field name
   * does not spell out the type, so match fields by type when editing.
   */
  private final Provider<SetReviewInfoUseCase> reviewUseCaseProvider;

  /**
   * Source of the last completed trip review lookup, which is the second constructor argument.
   */
  private final Provider<GetLastCompletedTripReviewUseCase> getLastCompletedTripUseCaseProvider;

  private final Provider<GetOngoingCampaignsUseCase> getOngoingCampaignsUseCaseProvider;

  private final Provider<SetRiderReviewUseCase> setRiderReviewUseCaseProvider;

  /**
   * PaymentPreviewUseCase has no import in this file, so under Java's name resolution it is a type
   * in this same package.
   */
  private final Provider<PaymentPreviewUseCase> paymentPreviewUseCaseProvider;

  private final Provider<CourierReviewSubmitUseCase> courierReviewUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  /**
   * The only dependency here that is not a use case; it becomes the eighth constructor argument.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SendBlacklistRequestUseCase> sendBlacklistRequestUseCaseProvider;

  private final Provider<AddFavoriteDriverUseCase> addFavoriteDriverUseCaseProvider;

  private final Provider<RemoveFavoriteDriverUseCase> removeFavoriteDriverUseCaseProvider;

  /**
   * Stores each provider without calling it, so no dependency is created while the factory is
   * built; each assignment pairs a parameter with the field of the same name.
   */
  public TripEndReviewVM_Factory(Provider<SetReviewInfoUseCase> reviewUseCaseProvider,
      Provider<GetLastCompletedTripReviewUseCase> getLastCompletedTripUseCaseProvider,
      Provider<GetOngoingCampaignsUseCase> getOngoingCampaignsUseCaseProvider,
      Provider<SetRiderReviewUseCase> setRiderReviewUseCaseProvider,
      Provider<PaymentPreviewUseCase> paymentPreviewUseCaseProvider,
      Provider<CourierReviewSubmitUseCase> courierReviewUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SendBlacklistRequestUseCase> sendBlacklistRequestUseCaseProvider,
      Provider<AddFavoriteDriverUseCase> addFavoriteDriverUseCaseProvider,
      Provider<RemoveFavoriteDriverUseCase> removeFavoriteDriverUseCaseProvider) {
    this.reviewUseCaseProvider = reviewUseCaseProvider;
    this.getLastCompletedTripUseCaseProvider = getLastCompletedTripUseCaseProvider;
    this.getOngoingCampaignsUseCaseProvider = getOngoingCampaignsUseCaseProvider;
    this.setRiderReviewUseCaseProvider = setRiderReviewUseCaseProvider;
    this.paymentPreviewUseCaseProvider = paymentPreviewUseCaseProvider;
    this.courierReviewUseCaseProvider = courierReviewUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.sendBlacklistRequestUseCaseProvider = sendBlacklistRequestUseCaseProvider;
    this.addFavoriteDriverUseCaseProvider = addFavoriteDriverUseCaseProvider;
    this.removeFavoriteDriverUseCaseProvider = removeFavoriteDriverUseCaseProvider;
  }

  /**
   * Nothing is cached, so each call returns a newly constructed TripEndReviewVM.
   */
  @Override
  public TripEndReviewVM get() {
    // Java evaluates these arguments left to right, so reviewUseCaseProvider is queried first and
    // removeFavoriteDriverUseCaseProvider last. If one provider throws, the providers after it are
    // never asked. Each call queries all eleven providers again, so whether two view models share
    // a use case depends on how each provider is scoped.
    return newInstance(reviewUseCaseProvider.get(), getLastCompletedTripUseCaseProvider.get(), getOngoingCampaignsUseCaseProvider.get(), setRiderReviewUseCaseProvider.get(), paymentPreviewUseCaseProvider.get(), courierReviewUseCaseProvider.get(), trackEventsUseCaseProvider.get(), preferencesManagerProvider.get(), sendBlacklistRequestUseCaseProvider.get(), addFavoriteDriverUseCaseProvider.get(), removeFavoriteDriverUseCaseProvider.get());
  }

  public static TripEndReviewVM_Factory create(
      javax.inject.Provider<SetReviewInfoUseCase> reviewUseCaseProvider,
      javax.inject.Provider<GetLastCompletedTripReviewUseCase> getLastCompletedTripUseCaseProvider,
      javax.inject.Provider<GetOngoingCampaignsUseCase> getOngoingCampaignsUseCaseProvider,
      javax.inject.Provider<SetRiderReviewUseCase> setRiderReviewUseCaseProvider,
      javax.inject.Provider<PaymentPreviewUseCase> paymentPreviewUseCaseProvider,
      javax.inject.Provider<CourierReviewSubmitUseCase> courierReviewUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<SendBlacklistRequestUseCase> sendBlacklistRequestUseCaseProvider,
      javax.inject.Provider<AddFavoriteDriverUseCase> addFavoriteDriverUseCaseProvider,
      javax.inject.Provider<RemoveFavoriteDriverUseCase> removeFavoriteDriverUseCaseProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider because the
    // constructor accepts only Dagger's Provider type; the wrapped values keep the constructor's
    // parameter order one to one.
    return new TripEndReviewVM_Factory(Providers.asDaggerProvider(reviewUseCaseProvider), Providers.asDaggerProvider(getLastCompletedTripUseCaseProvider), Providers.asDaggerProvider(getOngoingCampaignsUseCaseProvider), Providers.asDaggerProvider(setRiderReviewUseCaseProvider), Providers.asDaggerProvider(paymentPreviewUseCaseProvider), Providers.asDaggerProvider(courierReviewUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(sendBlacklistRequestUseCaseProvider), Providers.asDaggerProvider(addFavoriteDriverUseCaseProvider), Providers.asDaggerProvider(removeFavoriteDriverUseCaseProvider));
  }

  public static TripEndReviewVM_Factory create(
      Provider<SetReviewInfoUseCase> reviewUseCaseProvider,
      Provider<GetLastCompletedTripReviewUseCase> getLastCompletedTripUseCaseProvider,
      Provider<GetOngoingCampaignsUseCase> getOngoingCampaignsUseCaseProvider,
      Provider<SetRiderReviewUseCase> setRiderReviewUseCaseProvider,
      Provider<PaymentPreviewUseCase> paymentPreviewUseCaseProvider,
      Provider<CourierReviewSubmitUseCase> courierReviewUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SendBlacklistRequestUseCase> sendBlacklistRequestUseCaseProvider,
      Provider<AddFavoriteDriverUseCase> addFavoriteDriverUseCaseProvider,
      Provider<RemoveFavoriteDriverUseCase> removeFavoriteDriverUseCaseProvider) {
    // Overload for callers that already hold Dagger providers, which are passed through without
    // wrapping.
    return new TripEndReviewVM_Factory(reviewUseCaseProvider, getLastCompletedTripUseCaseProvider, getOngoingCampaignsUseCaseProvider, setRiderReviewUseCaseProvider, paymentPreviewUseCaseProvider, courierReviewUseCaseProvider, trackEventsUseCaseProvider, preferencesManagerProvider, sendBlacklistRequestUseCaseProvider, addFavoriteDriverUseCaseProvider, removeFavoriteDriverUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances without any providers. All eleven parameter types
   * differ, so an argument placed in the wrong position fails to compile rather than passing the
   * wrong use case.
   */
  public static TripEndReviewVM newInstance(SetReviewInfoUseCase sriuc,
      GetLastCompletedTripReviewUseCase glctruc, GetOngoingCampaignsUseCase gocuc,
      SetRiderReviewUseCase srruc, PaymentPreviewUseCase ppuc, CourierReviewSubmitUseCase crsuc,
      TrackEventsUseCase teuc, PreferencesManager manager, SendBlacklistRequestUseCase sbruc,
      AddFavoriteDriverUseCase afduc, RemoveFavoriteDriverUseCase rfduc) {
    return new TripEndReviewVM(sriuc, glctruc, gocuc, srruc, ppuc, crsuc, teuc, manager, sbruc, afduc, rfduc);
  }
}
