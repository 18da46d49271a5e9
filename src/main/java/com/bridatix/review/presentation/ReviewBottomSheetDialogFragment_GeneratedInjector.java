/*
 * Declares the single method through which dependencies are injected into a
 * ReviewBottomSheetDialogFragment instance.
 */
package com.bridatix.review.presentation;

public interface ReviewBottomSheetDialogFragment_GeneratedInjector {
  void injectReviewBottomSheetDialogFragment(ReviewBottomSheetDialogFragment reviewBottomSheetDialogFragment);
}
