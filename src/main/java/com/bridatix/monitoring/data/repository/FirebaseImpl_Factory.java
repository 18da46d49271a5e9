/*
 * Dagger factory that combines a FirebaseAnalytics and a FirebaseCrashlytics instance into a
 * FirebaseImpl. The providers are held until get, which queries each once per call and constructs
 * a new FirebaseImpl.
 */
package com.bridatix.monitoring.data.repository;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FirebaseImpl_Factory implements Factory<FirebaseImpl> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public FirebaseImpl_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public FirebaseImpl get() {
    // Analytics is requested before Crashlytics because Java evaluates arguments left to right; if
    // either provider throws, nothing is built.
    return newInstance(firebaseAnalyticsProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static FirebaseImpl_Factory create(
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      javax.inject.Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    // Wraps each javax.inject provider as a Dagger provider; the other overload takes Dagger
    // providers as they are.
    return new FirebaseImpl_Factory(Providers.asDaggerProvider(firebaseAnalyticsProvider), Providers.asDaggerProvider(firebaseCrashlyticsProvider));
  }

  public static FirebaseImpl_Factory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new FirebaseImpl_Factory(firebaseAnalyticsProvider, firebaseCrashlyticsProvider);
  }

  /**
   * Builds directly from ready instances, bypassing the providers.
   */
  public static FirebaseImpl newInstance(FirebaseAnalytics firebaseAnalytics,
      FirebaseCrashlytics firebaseCrashlytics) {
    return new FirebaseImpl(firebaseAnalytics, firebaseCrashlytics);
  }
}
