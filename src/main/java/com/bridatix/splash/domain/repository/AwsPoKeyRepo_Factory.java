/*
 * Supplies AwsPoKeyRepo objects to the dependency graph: get() pulls a PoKeyApiService from the
 * stored provider and hands it to newInstance, which calls the constructor. Either create overload
 * yields the same factory, since a javax.inject provider is first wrapped into a Dagger provider.
 */
package com.bridatix.splash.domain.repository;

import com.bridatix.splash.data.source.remote.api.PoKeyApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AwsPoKeyRepo_Factory implements Factory<AwsPoKeyRepo> {
  private final Provider<PoKeyApiService> apiServiceProvider;

  public AwsPoKeyRepo_Factory(Provider<PoKeyApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AwsPoKeyRepo get() {
    // Each call builds a new repo; whether the PoKeyApiService is shared between calls depends
    // only on the provider passed in.
    return newInstance(apiServiceProvider.get());
  }

  public static AwsPoKeyRepo_Factory create(Provider<PoKeyApiService> apiServiceProvider) {
    return new AwsPoKeyRepo_Factory(apiServiceProvider);
  }

  public static AwsPoKeyRepo_Factory create(
      javax.inject.Provider<PoKeyApiService> apiServiceProvider) {
    return new AwsPoKeyRepo_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static AwsPoKeyRepo newInstance(PoKeyApiService apiService) {
    return new AwsPoKeyRepo(apiService);
  }
}
