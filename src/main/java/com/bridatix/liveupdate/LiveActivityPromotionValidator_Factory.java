/*
 * Supplies LiveActivityPromotionValidator instances from a single Context provider. The provider
 * is only stored when this factory is built. A Context is requested only when get() runs, and each
 * get() call constructs a new validator through newInstance.
 */
package com.bridatix.liveupdate;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LiveActivityPromotionValidator_Factory implements Factory<LiveActivityPromotionValidator> {
  private final Provider<Context> contextProvider;

  public LiveActivityPromotionValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveActivityPromotionValidator get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Accepts a javax.inject.Provider and wraps it with Providers.asDaggerProvider, so both create
   * overloads end up storing the same kind of provider.
   */
  public static LiveActivityPromotionValidator_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new LiveActivityPromotionValidator_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static LiveActivityPromotionValidator_Factory create(
      Provider<Context> contextProvider) {
    return new LiveActivityPromotionValidator_Factory(contextProvider);
  }

  public static LiveActivityPromotionValidator newInstance(Context context) {
    return new LiveActivityPromotionValidator(context);
  }
}
