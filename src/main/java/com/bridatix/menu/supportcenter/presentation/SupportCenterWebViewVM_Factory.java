/*
 * Supplies SupportCenterWebViewVM to Dagger. It needs only a PreferencesManager, which get
 * resolves anew on each call and passes to newInstance.
 */
package com.bridatix.menu.supportcenter.presentation;

import com.bridatix.local.datastore.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SupportCenterWebViewVM_Factory implements Factory<SupportCenterWebViewVM> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SupportCenterWebViewVM_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public SupportCenterWebViewVM get() {
    return newInstance(preferencesManagerProvider.get());
  }

  public static SupportCenterWebViewVM_Factory create(
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, so the stored field is
    // always a Dagger provider.
    return new SupportCenterWebViewVM_Factory(Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static SupportCenterWebViewVM_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SupportCenterWebViewVM_Factory(preferencesManagerProvider);
  }

  /**
   * Direct construction path for a caller that already has a PreferencesManager.
   */
  public static SupportCenterWebViewVM newInstance(PreferencesManager preferencesManager) {
    return new SupportCenterWebViewVM(preferencesManager);
  }
}
