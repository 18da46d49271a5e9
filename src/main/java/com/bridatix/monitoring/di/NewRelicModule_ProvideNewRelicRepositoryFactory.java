/*
 * Supplies a NewrelicRepository built by NewRelicModule.INSTANCE from a SecureApiKeyProvider. The
 * provider is stored at construction and resolved again each time get() runs.
 */
package com.bridatix.monitoring.di;

import com.bridatix.monitoring.domain.repository.NewrelicRepository;
import com.bridatix.nativekey.SecureApiKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NewRelicModule_ProvideNewRelicRepositoryFactory implements Factory<NewrelicRepository> {
  private final Provider<SecureApiKeyProvider> secureApiKeyProvider;

  public NewRelicModule_ProvideNewRelicRepositoryFactory(
      Provider<SecureApiKeyProvider> secureApiKeyProvider) {
    this.secureApiKeyProvider = secureApiKeyProvider;
  }

  @Override
  public NewrelicRepository get() {
    // The key provider is resolved lazily here rather than in the constructor, so building the
    // factory does not touch it.
    return provideNewRelicRepository(secureApiKeyProvider.get());
  }

  public static NewRelicModule_ProvideNewRelicRepositoryFactory create(
      javax.inject.Provider<SecureApiKeyProvider> secureApiKeyProvider) {
    // Wraps a javax.inject provider so both create overloads reach the same constructor.
    return new NewRelicModule_ProvideNewRelicRepositoryFactory(Providers.asDaggerProvider(secureApiKeyProvider));
  }

  public static NewRelicModule_ProvideNewRelicRepositoryFactory create(
      Provider<SecureApiKeyProvider> secureApiKeyProvider) {
    return new NewRelicModule_ProvideNewRelicRepositoryFactory(secureApiKeyProvider);
  }

  public static NewrelicRepository provideNewRelicRepository(
      SecureApiKeyProvider secureApiKeyProvider) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(NewRelicModule.INSTANCE.provideNewRelicRepository(secureApiKeyProvider));
  }
}
