/*
 * Declares the one method through which a component injects the members of a TripEndReviewFR.
 */
package com.bridatix.review.presentation;

public interface TripEndReviewFR_GeneratedInjector {
  void injectTripEndReviewFR(
      TripEndReviewFR tripEndReviewFR);
}
