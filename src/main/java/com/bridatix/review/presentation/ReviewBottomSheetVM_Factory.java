/*
 * Builds ReviewBottomSheetVM objects from nine use cases: SetReviewInfoUseCase,
 * UpdateTripReviewUseCase, SetRiderReviewUseCase, CourierReviewSubmitUseCase, TrackEventsUseCase,
 * the two blacklist request use cases and the two favorite-driver use cases. The constructor only
 * stores the nine providers. get() resolves each one once per call and hands the results to
 * newInstance in a fixed order that matches the ReviewBottomSheetVM constructor. The two create
 * overloads differ only in provider type; the javax.inject form is wrapped by
 * Providers.asDaggerProvider, so both reach the same constructor.
 */
package com.bridatix.review.presentation;

import com.bridatix.courier.domain.usecase.CourierReviewSubmitUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.review.domain.usecase.AddFavoriteDriverUseCase;
import com.bridatix.review.domain.usecase.RemoveBlacklistRequestUseCase;
import com.bridatix.review.domain.usecase.RemoveFavoriteDriverUseCase;
import com.bridatix.review.domain.usecase.SendBlacklistRequestUseCase;
import com.bridatix.review.domain.usecase.SetReviewInfoUseCase;
import com.bridatix.review.domain.usecase.SetRiderReviewUseCase;
import com.bridatix.review.domain.usecase.UpdateTripReviewUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReviewBottomSheetVM_Factory implements Factory<ReviewBottomSheetVM> {
  /**
   * Supplies the SetReviewInfoUseCase, which is the first argument to newInstance even though the
   * field name does not repeat the type name.
   */
  private final Provider<SetReviewInfoUseCase> reviewUseCaseProvider;

  /**
   * Supplies the second argument, the use case that updates a trip review.
   */
  private final Provider<UpdateTripReviewUseCase> updateTripReviewUseCaseProvider;

  /**
   * Supplies the third argument, the SetRiderReviewUseCase.
   */
  private final Provider<SetRiderReviewUseCase> setRiderReviewUseCaseProvider;

  /**
   * Supplies the CourierReviewSubmitUseCase passed fourth; the field name leaves out the word
   * Submit, so match it by type when reordering.
   */
  private final Provider<CourierReviewSubmitUseCase> courierReviewUseCaseProvider;

  /**
   * Supplies the TrackEventsUseCase, the fifth argument; the view model and dialog factories above
   * each take their own provider of this type.
   */
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  /**
   * Together with the remove provider below, supplies the blacklist use cases passed sixth and
   * seventh.
   */
  private final Provider<SendBlacklistRequestUseCase> sendBlacklistRequestUseCaseProvider;

  private final Provider<RemoveBlacklistRequestUseCase> removeBlacklistRequestUseCaseProvider;

  /**
   * Together with the remove provider below, supplies the favorite-driver use cases passed eighth
   * and ninth, the last two arguments.
   */
  private final Provider<AddFavoriteDriverUseCase> addFavoriteDriverUseCaseProvider;

  private final Provider<RemoveFavoriteDriverUseCase> removeFavoriteDriverUseCaseProvider;

  /**
   * Keeps every provider unresolved, so no use case is created until get() is called. The
   * parameter order matches newInstance and the field order.
   */
  public ReviewBottomSheetVM_Factory(Provider<SetReviewInfoUseCase> reviewUseCaseProvider,
      Provider<UpdateTripReviewUseCase> updateTripReviewUseCaseProvider,
      Provider<SetRiderReviewUseCase> setRiderReviewUseCaseProvider,
      Provider<CourierReviewSubmitUseCase> courierReviewUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<SendBlacklistRequestUseCase> sendBlacklistRequestUseCaseProvider,
      Provider<RemoveBlacklistRequestUseCase> removeBlacklistRequestUseCaseProvider,
      Provider<AddFavoriteDriverUseCase> addFavoriteDriverUseCaseProvider,
      Provider<RemoveFavoriteDriverUseCase> removeFavoriteDriverUseCaseProvider) {
    this.reviewUseCaseProvider = reviewUseCaseProvider;
    this.updateTripReviewUseCaseProvider = updateTripReviewUseCaseProvider;
    this.setRiderReviewUseCaseProvider = setRiderReviewUseCaseProvider;
    this.courierReviewUseCaseProvider = courierReviewUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.sendBlacklistRequestUseCaseProvider = sendBlacklistRequestUseCaseProvider;
    this.removeBlacklistRequestUseCaseProvider = removeBlacklistRequestUseCaseProvider;
    this.addFavoriteDriverUseCaseProvider = addFavoriteDriverUseCaseProvider;
    this.removeFavoriteDriverUseCaseProvider = removeFavoriteDriverUseCaseProvider;
  }

  @Override
  public ReviewBottomSheetVM get() {
    // Calls get() on all nine providers left to right before construction. If any provider throws,
    // the exception propagates and no view model is built. Nothing is cached, so two calls to
    // get() query every provider twice.
    return newInstance(reviewUseCaseProvider.get(), updateTripReviewUseCaseProvider.get(), setRiderReviewUseCaseProvider.get(), courierReviewUseCaseProvider.get(), trackEventsUseCaseProvider.get(), sendBlacklistRequestUseCaseProvider.get(), removeBlacklistRequestUseCaseProvider.get(), addFavoriteDriverUseCaseProvider.get(), removeFavoriteDriverUseCaseProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, keeping every argument in
   * its position, then delegates to the constructor.
   */
  public static ReviewBottomSheetVM_Factory create(
      javax.inject.Provider<SetReviewInfoUseCase> reviewUseCaseProvider,
      javax.inject.Provider<UpdateTripReviewUseCase> updateTripReviewUseCaseProvider,
      javax.inject.Provider<SetRiderReviewUseCase> setRiderReviewUseCaseProvider,
      javax.inject.Provider<CourierReviewSubmitUseCase> courierReviewUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<SendBlacklistRequestUseCase> sendBlacklistRequestUseCaseProvider,
      javax.inject.Provider<RemoveBlacklistRequestUseCase> removeBlacklistRequestUseCaseProvider,
      javax.inject.Provider<AddFavoriteDriverUseCase> addFavoriteDriverUseCaseProvider,
      javax.inject.Provider<RemoveFavoriteDriverUseCase> removeFavoriteDriverUseCaseProvider) {
    return new ReviewBottomSheetVM_Factory(Providers.asDaggerProvider(reviewUseCaseProvider), Providers.asDaggerProvider(updateTripReviewUseCaseProvider), Providers.asDaggerProvider(setRiderReviewUseCaseProvider), Providers.asDaggerProvider(courierReviewUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(sendBlacklistRequestUseCaseProvider), Providers.asDaggerProvider(removeBlacklistRequestUseCaseProvider), Providers.asDaggerProvider(addFavoriteDriverUseCaseProvider), Providers.asDaggerProvider(removeFavoriteDriverUseCaseProvider));
  }

  /**
   * Overload for providers that are already of the Dagger type, passed through unchanged.
   */
  public static ReviewBottomSheetVM_Factory create(
      Provider<SetReviewInfoUseCase> reviewUseCaseProvider,
      Provider<UpdateTripReviewUseCase> updateTripReviewUseCaseProvider,
      Provider<SetRiderReviewUseCase> setRiderReviewUseCaseProvider,
      Provider<CourierReviewSubmitUseCase> courierReviewUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<SendBlacklistRequestUseCase> sendBlacklistRequestUseCaseProvider,
      Provider<RemoveBlacklistRequestUseCase> removeBlacklistRequestUseCaseProvider,
      Provider<AddFavoriteDriverUseCase> addFavoriteDriverUseCaseProvider,
      Provider<RemoveFavoriteDriverUseCase> removeFavoriteDriverUseCaseProvider) {
    return new ReviewBottomSheetVM_Factory(reviewUseCaseProvider, updateTripReviewUseCaseProvider, setRiderReviewUseCaseProvider, courierReviewUseCaseProvider, trackEventsUseCaseProvider, sendBlacklistRequestUseCaseProvider, removeBlacklistRequestUseCaseProvider, addFavoriteDriverUseCaseProvider, removeFavoriteDriverUseCaseProvider);
  }

  /**
   * Direct path for callers that already hold all nine use cases. Each parameter has a distinct
   * type, so the compiler rejects swapped arguments, and the order still follows the
   * ReviewBottomSheetVM constructor.
   */
  public static ReviewBottomSheetVM newInstance(SetReviewInfoUseCase reviewUseCase,
      UpdateTripReviewUseCase updateTripReviewUseCase,
      SetRiderReviewUseCase setRiderReviewUseCase,
      CourierReviewSubmitUseCase courierReviewUseCase, TrackEventsUseCase trackEventsUseCase,
      SendBlacklistRequestUseCase sendBlacklistRequestUseCase,
      RemoveBlacklistRequestUseCase removeBlacklistRequestUseCase,
      AddFavoriteDriverUseCase addFavoriteDriverUseCase,
      RemoveFavoriteDriverUseCase removeFavoriteDriverUseCase) {
    return new ReviewBottomSheetVM(reviewUseCase, updateTripReviewUseCase, setRiderReviewUseCase, courierReviewUseCase, trackEventsUseCase, sendBlacklistRequestUseCase, removeBlacklistRequestUseCase, addFavoriteDriverUseCase, removeFavoriteDriverUseCase);
  }
}
