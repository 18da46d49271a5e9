/*
 * Builds a FirebaseRepository from a FirebaseAnalytics and a FirebaseCrashlytics object. The
 * factory keeps one provider for each input. Every get() call pulls a value from both providers
 * and passes them to FirebaseModule.INSTANCE, and the result is null-checked before it is
 * returned. Nothing is cached in this class, so whether the same repository comes back depends on
 * the providers and on how the surrounding graph uses this factory.
 */
package com.bridatix.monitoring.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.bridatix.monitoring.domain.repository.FirebaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FirebaseModule_ProvideFirebaseRepositoryFactory implements Factory<FirebaseRepository> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public FirebaseModule_ProvideFirebaseRepositoryFactory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public FirebaseRepository get() {
    // Java evaluates arguments left to right, so the analytics provider is queried before the
    // crashlytics provider. If either provider throws, the module is never reached.
    return provideFirebaseRepository(firebaseAnalyticsProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseRepositoryFactory create(
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      javax.inject.Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    // This overload takes javax.inject providers. It wraps each one with
    // Providers.asDaggerProvider, so both fields always hold the dagger Provider type.
    return new FirebaseModule_ProvideFirebaseRepositoryFactory(Providers.asDaggerProvider(firebaseAnalyticsProvider), Providers.asDaggerProvider(firebaseCrashlyticsProvider));
  }

  public static FirebaseModule_ProvideFirebaseRepositoryFactory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new FirebaseModule_ProvideFirebaseRepositoryFactory(firebaseAnalyticsProvider, firebaseCrashlyticsProvider);
  }

  public static FirebaseRepository provideFirebaseRepository(FirebaseAnalytics firebaseAnalytics,
      FirebaseCrashlytics firebaseCrashlytics) {
    // A null from the module method raises NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseRepository(firebaseAnalytics, firebaseCrashlytics));
  }
}
