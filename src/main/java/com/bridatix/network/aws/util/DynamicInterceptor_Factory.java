/*
 * Constructs DynamicInterceptor objects from an AwsInterceptType, an Android Context and a
 * DataStoreManager, each taken from a provider at the moment get() runs. Unlike the module-backed
 * factories, it calls the DynamicInterceptor constructor directly. So there is no null check on
 * the result, and every get() makes a new instance.
 */
package com.bridatix.network.aws.util;

import android.content.Context;

import com.bridatix.local.datastore.DataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DynamicInterceptor_Factory implements Factory<DynamicInterceptor> {
  private final Provider<AwsInterceptType> typeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public DynamicInterceptor_Factory(Provider<AwsInterceptType> typeProvider,
      Provider<Context> contextProvider, Provider<DataStoreManager> dataStoreManagerProvider) {
    this.typeProvider = typeProvider;
    this.contextProvider = contextProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public DynamicInterceptor get() {
    // Provider order matches the constructor's parameter order: type, context, data store.
    return newInstance(typeProvider.get(), contextProvider.get(), dataStoreManagerProvider.get());
  }

  /**
   * Wraps the javax.inject providers to fit the dagger Provider fields.
   */
  public static DynamicInterceptor_Factory create(
      javax.inject.Provider<AwsInterceptType> typeProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider) {
    return new DynamicInterceptor_Factory(Providers.asDaggerProvider(typeProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dataStoreManagerProvider));
  }

  public static DynamicInterceptor_Factory create(Provider<AwsInterceptType> typeProvider,
      Provider<Context> contextProvider, Provider<DataStoreManager> dataStoreManagerProvider) {
    return new DynamicInterceptor_Factory(typeProvider, contextProvider, dataStoreManagerProvider);
  }

  /**
   * Lets callers that already hold the three values build an interceptor without going through
   * providers.
   */
  public static DynamicInterceptor newInstance(AwsInterceptType type, Context context,
      DataStoreManager dataStoreManager) {
    return new DynamicInterceptor(type, context, dataStoreManager);
  }
}
