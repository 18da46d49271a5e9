/*
 * Supplies a DeleteAccountApiService to the Dagger graph by taking a Retrofit instance from its
 * provider and passing it to the provider method on the singleton DeleteAccountRepositoryModule.
 * Both create overloads end in the same constructor, and the static method lets callers build the
 * service from a Retrofit they already hold.
 */
package com.bridatix.menu.profile.other.di.repository;

import com.bridatix.menu.profile.other.data.source.remote.api.DeleteAccountApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class DeleteAccountRepositoryModule_DeleteAccountRepositoryFactory implements Factory<DeleteAccountApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public DeleteAccountRepositoryModule_DeleteAccountRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeleteAccountApiService get() {
    // The provider is asked again on every call, so whether the Retrofit is shared depends on that
    // provider's scope.
    return deleteAccountRepository(retrofitProvider.get());
  }

  public static DeleteAccountRepositoryModule_DeleteAccountRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a javax.inject provider to Dagger's own provider type so both overloads store the
    // same kind of field.
    return new DeleteAccountRepositoryModule_DeleteAccountRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DeleteAccountRepositoryModule_DeleteAccountRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DeleteAccountRepositoryModule_DeleteAccountRepositoryFactory(retrofitProvider);
  }

  public static DeleteAccountApiService deleteAccountRepository(Retrofit retrofit) {
    // A null from the module raises NullPointerException here, so injection sites never receive a
    // null service.
    return Preconditions.checkNotNullFromProvides(DeleteAccountRepositoryModule.INSTANCE.deleteAccountRepository(retrofit));
  }
}
