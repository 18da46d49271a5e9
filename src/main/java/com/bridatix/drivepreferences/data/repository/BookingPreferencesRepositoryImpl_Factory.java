/*
 * Builds BookingPreferencesRepositoryImpl objects for Dagger from a SharedPrefManager provider and
 * a PreferencesManager provider. The constructor only stores the providers; each get call asks
 * both for a value and passes them to the repository constructor, so every get returns a new
 * repository.
 */
package com.bridatix.drivepreferences.data.repository;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookingPreferencesRepositoryImpl_Factory implements Factory<BookingPreferencesRepositoryImpl> {
  /**
   * Not read in the constructor; queried again on each get call.
   */
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public BookingPreferencesRepositoryImpl_Factory(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public BookingPreferencesRepositoryImpl get() {
    // The shared-pref manager comes first and the preferences manager second, matching newInstance
    // and the repository constructor.
    return newInstance(sharedPrefManagerProvider.get(), preferencesManagerProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers; each one is wrapped by
   * Providers.asDaggerProvider before being stored.
   */
  public static BookingPreferencesRepositoryImpl_Factory create(
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    return new BookingPreferencesRepositoryImpl_Factory(Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  /**
   * Dagger providers need no adapting and are stored as given.
   */
  public static BookingPreferencesRepositoryImpl_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new BookingPreferencesRepositoryImpl_Factory(sharedPrefManagerProvider, preferencesManagerProvider);
  }

  /**
   * Lets code that already holds both managers build a repository without going through providers.
   */
  public static BookingPreferencesRepositoryImpl newInstance(SharedPrefManager sharedPrefManager,
      PreferencesManager preferencesManager) {
    return new BookingPreferencesRepositoryImpl(sharedPrefManager, preferencesManager);
  }
}
