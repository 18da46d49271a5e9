/*
 * Builds InAppReviewVM objects from a DataStoreManager and a Play Core ReviewManager. get() asks
 * each stored provider for a value in constructor order, data store first and then review manager,
 * and passes both to newInstance.
 */
package com.bridatix.review.presentation;

import com.google.android.play.core.review.ReviewManager;
import com.bridatix.local.datastore.DataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InAppReviewVM_Factory implements Factory<InAppReviewVM> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  /**
   * Both providers are stored unresolved, so neither dependency is fetched until get() runs.
   */
  public InAppReviewVM_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  @Override
  public InAppReviewVM get() {
    // No result is cached, so each call queries both providers again.
    return newInstance(dataStoreManagerProvider.get(), reviewManagerProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before delegating to the
   * constructor, keeping the argument order unchanged.
   */
  public static InAppReviewVM_Factory create(
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<ReviewManager> reviewManagerProvider) {
    return new InAppReviewVM_Factory(Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(reviewManagerProvider));
  }

  public static InAppReviewVM_Factory create(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    return new InAppReviewVM_Factory(dataStoreManagerProvider, reviewManagerProvider);
  }

  /**
   * Builds directly for callers that already hold both dependencies. The argument order matches
   * the InAppReviewVM constructor.
   */
  public static InAppReviewVM newInstance(DataStoreManager dataStoreManager,
      ReviewManager reviewManager) {
    return new InAppReviewVM(dataStoreManager, reviewManager);
  }
}
