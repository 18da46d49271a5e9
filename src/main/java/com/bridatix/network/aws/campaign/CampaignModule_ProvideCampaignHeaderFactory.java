/*
 * Builds a DynamicInterceptor from an Android Context and a DataStoreManager by passing both to
 * CampaignModule.INSTANCE.provideCampaignHeader. The two providers are stored at construction and
 * read only inside get(). Each get() call therefore resolves both dependencies again and calls the
 * module anew. Either create overload yields the same kind of factory, and the javax one only
 * wraps its providers first.
 */
package com.bridatix.network.aws.campaign;

import android.content.Context;

import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.network.aws.util.DynamicInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignModule_ProvideCampaignHeaderFactory implements Factory<DynamicInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public CampaignModule_ProvideCampaignHeaderFactory(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public DynamicInterceptor get() {
    return provideCampaignHeader(contextProvider.get(), dataStoreManagerProvider.get());
  }

  /**
   * Adapts javax.inject providers to Dagger's own Provider type before storing them, so both
   * overloads end in the same constructor.
   */
  public static CampaignModule_ProvideCampaignHeaderFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider) {
    return new CampaignModule_ProvideCampaignHeaderFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dataStoreManagerProvider));
  }

  public static CampaignModule_ProvideCampaignHeaderFactory create(
      Provider<Context> contextProvider, Provider<DataStoreManager> dataStoreManagerProvider) {
    return new CampaignModule_ProvideCampaignHeaderFactory(contextProvider, dataStoreManagerProvider);
  }

  public static DynamicInterceptor provideCampaignHeader(Context context,
      DataStoreManager dataStoreManager) {
    // A null interceptor from the module stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CampaignModule.INSTANCE.provideCampaignHeader(context, dataStoreManager));
  }
}
