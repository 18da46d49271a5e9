/*
 * Supplies TripLiveUpdateBuilder instances by combining four providers: the Context and the icon,
 * intent and progress-style collaborators. The constructor only stores the providers, and nothing
 * is resolved until get(). get() then pulls one value from each provider and hands all four to
 * newInstance. Both create overloads end in the same constructor; the javax.inject one first
 * adapts each provider.
 */
package com.bridatix.liveupdate;

import android.content.Context;

import com.bridatix.liveupdate.builder.LiveUpdateIconFactory;
import com.bridatix.liveupdate.builder.LiveUpdateIntentFactory;
import com.bridatix.liveupdate.builder.LiveUpdateProgressStyleBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TripLiveUpdateBuilder_Factory implements Factory<TripLiveUpdateBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<LiveUpdateIconFactory> iconFactoryProvider;

  private final Provider<LiveUpdateIntentFactory> intentFactoryProvider;

  private final Provider<LiveUpdateProgressStyleBuilder> progressStyleBuilderProvider;

  /**
   * No null check is made on the providers, so a missing one shows up only as a
   * NullPointerException when get() later runs.
   */
  public TripLiveUpdateBuilder_Factory(Provider<Context> contextProvider,
      Provider<LiveUpdateIconFactory> iconFactoryProvider,
      Provider<LiveUpdateIntentFactory> intentFactoryProvider,
      Provider<LiveUpdateProgressStyleBuilder> progressStyleBuilderProvider) {
    this.contextProvider = contextProvider;
    this.iconFactoryProvider = iconFactoryProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.progressStyleBuilderProvider = progressStyleBuilderProvider;
  }

  @Override
  public TripLiveUpdateBuilder get() {
    // Java evaluates arguments left to right, so the providers are queried in the order context,
    // icon factory, intent factory, progress-style builder. If one of them throws, the later ones
    // are never called, and each successful call yields a new builder.
    return newInstance(contextProvider.get(), iconFactoryProvider.get(), intentFactoryProvider.get(), progressStyleBuilderProvider.get());
  }

  public static TripLiveUpdateBuilder_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LiveUpdateIconFactory> iconFactoryProvider,
      javax.inject.Provider<LiveUpdateIntentFactory> intentFactoryProvider,
      javax.inject.Provider<LiveUpdateProgressStyleBuilder> progressStyleBuilderProvider) {
    return new TripLiveUpdateBuilder_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(iconFactoryProvider), Providers.asDaggerProvider(intentFactoryProvider), Providers.asDaggerProvider(progressStyleBuilderProvider));
  }

  public static TripLiveUpdateBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LiveUpdateIconFactory> iconFactoryProvider,
      Provider<LiveUpdateIntentFactory> intentFactoryProvider,
      Provider<LiveUpdateProgressStyleBuilder> progressStyleBuilderProvider) {
    return new TripLiveUpdateBuilder_Factory(contextProvider, iconFactoryProvider, intentFactoryProvider, progressStyleBuilderProvider);
  }

  /**
   * Builds the object directly from ready values and skips provider lookup. The argument order
   * must match the TripLiveUpdateBuilder constructor.
   */
  public static TripLiveUpdateBuilder newInstance(Context context,
      LiveUpdateIconFactory iconFactory, LiveUpdateIntentFactory intentFactory,
      LiveUpdateProgressStyleBuilder progressStyleBuilder) {
    return new TripLiveUpdateBuilder(context, iconFactory, intentFactory, progressStyleBuilder);
  }
}
