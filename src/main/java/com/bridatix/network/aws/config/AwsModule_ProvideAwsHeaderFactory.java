/*
 * Builds the DynamicInterceptor used for AWS requests by passing a Context and a DataStoreManager
 * to AwsModule.INSTANCE.provideAwsHeader. The two providers are stored at construction but
 * resolved only inside get, context first and then the data store manager. Each get call invokes
 * the module method again, and a null result from the module becomes an exception rather than an
 * injected null.
 */
package com.bridatix.network.aws.config;

import android.content.Context;

import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.network.aws.util.DynamicInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AwsModule_ProvideAwsHeaderFactory implements Factory<DynamicInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public AwsModule_ProvideAwsHeaderFactory(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public DynamicInterceptor get() {
    return provideAwsHeader(contextProvider.get(), dataStoreManagerProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each as a Dagger provider, so both create overloads
   * end in the same constructor.
   */
  public static AwsModule_ProvideAwsHeaderFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider) {
    return new AwsModule_ProvideAwsHeaderFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dataStoreManagerProvider));
  }

  public static AwsModule_ProvideAwsHeaderFactory create(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new AwsModule_ProvideAwsHeaderFactory(contextProvider, dataStoreManagerProvider);
  }

  /**
   * Static entry point that works with concrete values and no factory instance; it throws if the
   * module returns null.
   */
  public static DynamicInterceptor provideAwsHeader(Context context,
      DataStoreManager dataStoreManager) {
    return Preconditions.checkNotNullFromProvides(AwsModule.INSTANCE.provideAwsHeader(context, dataStoreManager));
  }
}
