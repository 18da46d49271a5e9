/*
 * Creates MainRepo objects for Dagger by resolving an AwsConfigApiService through the held
 * provider and passing it to the MainRepo constructor. The static create methods build the factory
 * from a Dagger provider or, after wrapping with Providers.asDaggerProvider, from a javax.inject
 * one; newInstance lets callers build a MainRepo with a service they already hold.
 */
package com.bridatix.splash.domain.repository;

import com.bridatix.splash.data.source.remote.api.AwsConfigApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainRepo_Factory implements Factory<MainRepo> {
  private final Provider<AwsConfigApiService> mainApiServiceProvider;

  public MainRepo_Factory(Provider<AwsConfigApiService> mainApiServiceProvider) {
    this.mainApiServiceProvider = mainApiServiceProvider;
  }

  @Override
  public MainRepo get() {
    return newInstance(mainApiServiceProvider.get());
  }

  public static MainRepo_Factory create(Provider<AwsConfigApiService> mainApiServiceProvider) {
    return new MainRepo_Factory(mainApiServiceProvider);
  }

  public static MainRepo_Factory create(
      javax.inject.Provider<AwsConfigApiService> mainApiServiceProvider) {
    return new MainRepo_Factory(Providers.asDaggerProvider(mainApiServiceProvider));
  }

  public static MainRepo newInstance(AwsConfigApiService mainApiService) {
    return new MainRepo(mainApiService);
  }
}
