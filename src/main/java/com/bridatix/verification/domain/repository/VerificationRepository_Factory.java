/*
 * Builds VerificationRepository objects from a VerificationApiService: get fetches the service
 * from its provider and passes it to newInstance, which calls the repository constructor directly.
 * This factory caches nothing, so every get call produces a fresh repository around whatever
 * service the provider returns.
 */
package com.bridatix.verification.domain.repository;

import com.bridatix.verification.data.source.remote.api.VerificationApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VerificationRepository_Factory implements Factory<VerificationRepository> {
  private final Provider<VerificationApiService> verificationApiServiceProvider;

  public VerificationRepository_Factory(
      Provider<VerificationApiService> verificationApiServiceProvider) {
    this.verificationApiServiceProvider = verificationApiServiceProvider;
  }

  @Override
  public VerificationRepository get() {
    return newInstance(verificationApiServiceProvider.get());
  }

  public static VerificationRepository_Factory create(
      javax.inject.Provider<VerificationApiService> verificationApiServiceProvider) {
    // Adapts a javax.inject provider through Providers.asDaggerProvider, while the other overload
    // stores its argument as given; no provider is called until get runs.
    return new VerificationRepository_Factory(Providers.asDaggerProvider(verificationApiServiceProvider));
  }

  public static VerificationRepository_Factory create(
      Provider<VerificationApiService> verificationApiServiceProvider) {
    return new VerificationRepository_Factory(verificationApiServiceProvider);
  }

  public static VerificationRepository newInstance(
      VerificationApiService verificationApiService) {
    return new VerificationRepository(verificationApiService);
  }
}
