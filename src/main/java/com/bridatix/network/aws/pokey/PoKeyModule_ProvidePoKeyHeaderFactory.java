/*
 * Builds the DynamicInterceptor for PoKey requests by handing a Context and a DataStoreManager to
 * PoKeyModule.INSTANCE.providePoKeyHeader. The providers are kept from construction and only
 * resolved when get runs, context before data store manager. Every get call therefore reaches the
 * module method again, and a null from the module is turned into an exception rather than
 * injected.
 */
package com.bridatix.network.aws.pokey;

import android.content.Context;

import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.network.aws.util.DynamicInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PoKeyModule_ProvidePoKeyHeaderFactory implements Factory<DynamicInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public PoKeyModule_ProvidePoKeyHeaderFactory(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public DynamicInterceptor get() {
    return providePoKeyHeader(contextProvider.get(), dataStoreManagerProvider.get());
  }

  /**
   * Converts javax.inject providers into Dagger providers, so this overload and the next build the
   * factory the same way.
   */
  public static PoKeyModule_ProvidePoKeyHeaderFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider) {
    return new PoKeyModule_ProvidePoKeyHeaderFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dataStoreManagerProvider));
  }

  public static PoKeyModule_ProvidePoKeyHeaderFactory create(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new PoKeyModule_ProvidePoKeyHeaderFactory(contextProvider, dataStoreManagerProvider);
  }

  /**
   * Usable without a factory instance by callers that already hold the values; throws if the
   * module returns null.
   */
  public static DynamicInterceptor providePoKeyHeader(Context context,
      DataStoreManager dataStoreManager) {
    return Preconditions.checkNotNullFromProvides(PoKeyModule.INSTANCE.providePoKeyHeader(context, dataStoreManager));
  }
}
