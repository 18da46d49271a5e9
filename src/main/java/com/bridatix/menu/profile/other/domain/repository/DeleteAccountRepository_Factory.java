/*
 * Builds DeleteAccountRepository objects by calling its constructor with a DeleteAccountApiService
 * taken from the stored provider. Unlike the module-based factories, the result needs no null
 * check, because a constructor cannot return null.
 */
package com.bridatix.menu.profile.other.domain.repository;

import com.bridatix.menu.profile.other.data.source.remote.api.DeleteAccountApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeleteAccountRepository_Factory implements Factory<DeleteAccountRepository> {
  private final Provider<DeleteAccountApiService> deleteAccountApiServiceProvider;

  public DeleteAccountRepository_Factory(
      Provider<DeleteAccountApiService> deleteAccountApiServiceProvider) {
    this.deleteAccountApiServiceProvider = deleteAccountApiServiceProvider;
  }

  @Override
  public DeleteAccountRepository get() {
    // Each call builds a new repository, and the API service is looked up again each time.
    return newInstance(deleteAccountApiServiceProvider.get());
  }

  public static DeleteAccountRepository_Factory create(
      javax.inject.Provider<DeleteAccountApiService> deleteAccountApiServiceProvider) {
    // Wraps the javax.inject provider so it fits the field's Dagger provider type.
    return new DeleteAccountRepository_Factory(Providers.asDaggerProvider(deleteAccountApiServiceProvider));
  }

  public static DeleteAccountRepository_Factory create(
      Provider<DeleteAccountApiService> deleteAccountApiServiceProvider) {
    return new DeleteAccountRepository_Factory(deleteAccountApiServiceProvider);
  }

  /**
   * Lets callers build the repository directly when they already hold the service.
   */
  public static DeleteAccountRepository newInstance(DeleteAccountApiService deleteAccountApiService) {
    return new DeleteAccountRepository(deleteAccountApiService);
  }
}
