/*
 * Builds TrackEventsUseCase objects for Dagger from five separate event-tracking use cases. The
 * five providers are fixed at construction. Each get() pulls one value from every provider and
 * hands them, in one fixed order, to newInstance, which calls the TrackEventsUseCase constructor.
 * The two static create overloads differ only in provider type, so callers holding javax.inject
 * providers or Dagger's own providers reach the same constructor.
 */
package com.bridatix.monitoring.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrackEventsUseCase_Factory implements Factory<TrackEventsUseCase> {
  /**
   * Providers are held instead of resolved objects, so nothing is fetched until get() runs, and
   * the same five providers serve every later call.
   */
  private final Provider<AdjustTrackEventUseCase> adjustTrackEventUseCaseProvider;

  private final Provider<FirebaseTrackEventUseCase> fireBaseTrackEventUseCaseProvider;

  private final Provider<InsiderTrackEventUseCase> insiderTrackEventUseCaseProvider;

  private final Provider<DengageTrackEventUseCase> dengageTrackEventUseCaseProvider;

  private final Provider<MixpanelTrackEventUseCase> mixpanelTrackEventUseCaseProvider;

  public TrackEventsUseCase_Factory(
      Provider<AdjustTrackEventUseCase> adjustTrackEventUseCaseProvider,
      Provider<FirebaseTrackEventUseCase> fireBaseTrackEventUseCaseProvider,
      Provider<InsiderTrackEventUseCase> insiderTrackEventUseCaseProvider,
      Provider<DengageTrackEventUseCase> dengageTrackEventUseCaseProvider,
      Provider<MixpanelTrackEventUseCase> mixpanelTrackEventUseCaseProvider) {
    this.adjustTrackEventUseCaseProvider = adjustTrackEventUseCaseProvider;
    this.fireBaseTrackEventUseCaseProvider = fireBaseTrackEventUseCaseProvider;
    this.insiderTrackEventUseCaseProvider = insiderTrackEventUseCaseProvider;
    this.dengageTrackEventUseCaseProvider = dengageTrackEventUseCaseProvider;
    this.mixpanelTrackEventUseCaseProvider = mixpanelTrackEventUseCaseProvider;
  }

  /**
   * Nothing is cached here: every call resolves all five providers again and builds a fresh
   * TrackEventsUseCase. If a single shared instance is wanted, whatever wraps this factory must
   * supply it.
   */
  @Override
  public TrackEventsUseCase get() {
    return newInstance(adjustTrackEventUseCaseProvider.get(), fireBaseTrackEventUseCaseProvider.get(), insiderTrackEventUseCaseProvider.get(), dengageTrackEventUseCaseProvider.get(), mixpanelTrackEventUseCaseProvider.get());
  }

  /**
   * Entry point for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider, so
   * the fields always hold Dagger's Provider type.
   */
  public static TrackEventsUseCase_Factory create(
      javax.inject.Provider<AdjustTrackEventUseCase> adjustTrackEventUseCaseProvider,
      javax.inject.Provider<FirebaseTrackEventUseCase> fireBaseTrackEventUseCaseProvider,
      javax.inject.Provider<InsiderTrackEventUseCase> insiderTrackEventUseCaseProvider,
      javax.inject.Provider<DengageTrackEventUseCase> dengageTrackEventUseCaseProvider,
      javax.inject.Provider<MixpanelTrackEventUseCase> mixpanelTrackEventUseCaseProvider) {
    return new TrackEventsUseCase_Factory(Providers.asDaggerProvider(adjustTrackEventUseCaseProvider), Providers.asDaggerProvider(fireBaseTrackEventUseCaseProvider), Providers.asDaggerProvider(insiderTrackEventUseCaseProvider), Providers.asDaggerProvider(dengageTrackEventUseCaseProvider), Providers.asDaggerProvider(mixpanelTrackEventUseCaseProvider));
  }

  /**
   * Matches the overload above, but takes providers that are already Dagger providers and stores
   * them without wrapping.
   */
  public static TrackEventsUseCase_Factory create(
      Provider<AdjustTrackEventUseCase> adjustTrackEventUseCaseProvider,
      Provider<FirebaseTrackEventUseCase> fireBaseTrackEventUseCaseProvider,
      Provider<InsiderTrackEventUseCase> insiderTrackEventUseCaseProvider,
      Provider<DengageTrackEventUseCase> dengageTrackEventUseCaseProvider,
      Provider<MixpanelTrackEventUseCase> mixpanelTrackEventUseCaseProvider) {
    return new TrackEventsUseCase_Factory(adjustTrackEventUseCaseProvider, fireBaseTrackEventUseCaseProvider, insiderTrackEventUseCaseProvider, dengageTrackEventUseCaseProvider, mixpanelTrackEventUseCaseProvider);
  }

  /**
   * Arguments are passed by position and must match the TrackEventsUseCase constructor. The five
   * parameter types are all distinct, so a reorder on either side fails to compile instead of
   * silently swapping services.
   */
  public static TrackEventsUseCase newInstance(AdjustTrackEventUseCase adjustTrackEventUseCase,
      FirebaseTrackEventUseCase fireBaseTrackEventUseCase,
      InsiderTrackEventUseCase insiderTrackEventUseCase,
      DengageTrackEventUseCase dengageTrackEventUseCase,
      MixpanelTrackEventUseCase mixpanelTrackEventUseCase) {
    return new TrackEventsUseCase(adjustTrackEventUseCase, fireBaseTrackEventUseCase, insiderTrackEventUseCase, dengageTrackEventUseCase, mixpanelTrackEventUseCase);
  }
}
