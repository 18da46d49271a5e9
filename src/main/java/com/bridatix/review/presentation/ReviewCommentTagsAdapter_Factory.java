/*
 * Builds ReviewCommentTagsAdapter instances for Dagger from two providers, one for a click
 * callback that takes a String and one for a selection-mode flag. Each get() asks both providers
 * for a value and passes the results to newInstance, which calls the adapter constructor directly.
 * The two create overloads differ only in whether the providers arrive as javax.inject or Dagger
 * types.
 */
package com.bridatix.review.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewCommentTagsAdapter_Factory implements Factory<ReviewCommentTagsAdapter> {
  private final Provider<Function1<? super String, Unit>> onTagClickProvider;

  private final Provider<Boolean> singleSelectionModeProvider;

  public ReviewCommentTagsAdapter_Factory(
      Provider<Function1<? super String, Unit>> onTagClickProvider,
      Provider<Boolean> singleSelectionModeProvider) {
    this.onTagClickProvider = onTagClickProvider;
    this.singleSelectionModeProvider = singleSelectionModeProvider;
  }

  @Override
  public ReviewCommentTagsAdapter get() {
    // The provider yields a Boolean that is unboxed into newInstance's boolean parameter, so a
    // provider returning null makes this call throw NullPointerException.
    return newInstance(onTagClickProvider.get(), singleSelectionModeProvider.get());
  }

  public static ReviewCommentTagsAdapter_Factory create(
      javax.inject.Provider<Function1<? super String, Unit>> onTagClickProvider,
      javax.inject.Provider<Boolean> singleSelectionModeProvider) {
    return new ReviewCommentTagsAdapter_Factory(Providers.asDaggerProvider(onTagClickProvider), Providers.asDaggerProvider(singleSelectionModeProvider));
  }

  public static ReviewCommentTagsAdapter_Factory create(
      Provider<Function1<? super String, Unit>> onTagClickProvider,
      Provider<Boolean> singleSelectionModeProvider) {
    return new ReviewCommentTagsAdapter_Factory(onTagClickProvider, singleSelectionModeProvider);
  }

  public static ReviewCommentTagsAdapter newInstance(Function1<? super String, Unit> onTagClick,
      boolean singleSelectionMode) {
    return new ReviewCommentTagsAdapter(onTagClick, singleSelectionMode);
  }
}
