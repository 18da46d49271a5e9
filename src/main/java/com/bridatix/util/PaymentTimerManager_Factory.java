/*
 * Builds PaymentTimerManager objects for Dagger from a single PreferencesManager provider, which
 * is queried anew each time get runs. Two create overloads accept either javax.inject or
 * dagger.internal providers and converge on the same stored field type.
 */
package com.bridatix.util;

import com.bridatix.local.datastore.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentTimerManager_Factory implements Factory<PaymentTimerManager> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public PaymentTimerManager_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public PaymentTimerManager get() {
    return newInstance(preferencesManagerProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider so the constructor only ever
   * receives the dagger.internal type.
   */
  public static PaymentTimerManager_Factory create(
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    return new PaymentTimerManager_Factory(Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static PaymentTimerManager_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new PaymentTimerManager_Factory(preferencesManagerProvider);
  }

  public static PaymentTimerManager newInstance(PreferencesManager preferencesManager) {
    return new PaymentTimerManager(preferencesManager);
  }
}
