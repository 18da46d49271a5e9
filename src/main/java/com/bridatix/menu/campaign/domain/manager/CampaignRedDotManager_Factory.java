/*
 * Builds a CampaignRedDotManager from a DataStoreManager and a PreferencesManager. Each of the two
 * is pulled from its own provider when get() is called, not when the factory is made. The two
 * create overloads accept either javax.inject or Dagger providers, and newInstance is where the
 * constructor is invoked.
 */
package com.bridatix.menu.campaign.domain.manager;

import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.local.datastore.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignRedDotManager_Factory implements Factory<CampaignRedDotManager> {
  /**
   * Held unresolved, and every get() asks it again. Whether the same DataStoreManager comes back
   * each time is decided by the provider, not here.
   */
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public CampaignRedDotManager_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public CampaignRedDotManager get() {
    // Java evaluates arguments left to right, so the data store is fetched before the preferences
    // manager. A new manager is built on each call.
    return newInstance(dataStoreManagerProvider.get(), preferencesManagerProvider.get());
  }

  public static CampaignRedDotManager_Factory create(
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    return new CampaignRedDotManager_Factory(Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static CampaignRedDotManager_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new CampaignRedDotManager_Factory(dataStoreManagerProvider, preferencesManagerProvider);
  }

  public static CampaignRedDotManager newInstance(DataStoreManager dataStoreManager,
      PreferencesManager preferencesManager) {
    return new CampaignRedDotManager(dataStoreManager, preferencesManager);
  }
}
