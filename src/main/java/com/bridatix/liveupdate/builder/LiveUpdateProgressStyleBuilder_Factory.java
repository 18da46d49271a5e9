/*
 * Supplies LiveUpdateProgressStyleBuilder instances from a Context provider and a
 * LiveUpdateIconFactory provider. Nothing is resolved when the factory is created. get() pulls one
 * value from each provider and passes them to newInstance, producing a new builder on every call.
 * TripLiveUpdateBuilder_Factory also depends on LiveUpdateIconFactory, but each factory holds its
 * own provider reference.
 */
package com.bridatix.liveupdate.builder;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LiveUpdateProgressStyleBuilder_Factory implements Factory<LiveUpdateProgressStyleBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<LiveUpdateIconFactory> iconFactoryProvider;

  public LiveUpdateProgressStyleBuilder_Factory(Provider<Context> contextProvider,
      Provider<LiveUpdateIconFactory> iconFactoryProvider) {
    this.contextProvider = contextProvider;
    this.iconFactoryProvider = iconFactoryProvider;
  }

  @Override
  public LiveUpdateProgressStyleBuilder get() {
    return newInstance(contextProvider.get(), iconFactoryProvider.get());
  }

  /**
   * Both create overloads reach the same constructor; this one first adapts each javax.inject
   * provider with Providers.asDaggerProvider.
   */
  public static LiveUpdateProgressStyleBuilder_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LiveUpdateIconFactory> iconFactoryProvider) {
    return new LiveUpdateProgressStyleBuilder_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(iconFactoryProvider));
  }

  public static LiveUpdateProgressStyleBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LiveUpdateIconFactory> iconFactoryProvider) {
    return new LiveUpdateProgressStyleBuilder_Factory(contextProvider, iconFactoryProvider);
  }

  public static LiveUpdateProgressStyleBuilder newInstance(Context context,
      LiveUpdateIconFactory iconFactory) {
    return new LiveUpdateProgressStyleBuilder(context, iconFactory);
  }
}
