/*
 * Supplies the InviteFriendPassengerApiService binding. get() takes a Retrofit from the held
 * provider and hands it to InviteFriendRepositoryModule.INSTANCE.provideInviteFriendRepository,
 * which refuses a null result. The two create overloads differ only in whether they accept a
 * javax.inject or a Dagger provider.
 */
package com.bridatix.invitefragment.di.repository;

import com.bridatix.invitefragment.data.source.remote.api.InviteFriendPassengerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class InviteFriendRepositoryModule_ProvideInviteFriendRepositoryFactory implements Factory<InviteFriendPassengerApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public InviteFriendRepositoryModule_ProvideInviteFriendRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InviteFriendPassengerApiService get() {
    // The Retrofit provider is asked on every call, and the module method runs again each time
    // get() is invoked.
    return provideInviteFriendRepository(retrofitProvider.get());
  }

  public static InviteFriendRepositoryModule_ProvideInviteFriendRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new InviteFriendRepositoryModule_ProvideInviteFriendRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static InviteFriendRepositoryModule_ProvideInviteFriendRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InviteFriendRepositoryModule_ProvideInviteFriendRepositoryFactory(retrofitProvider);
  }

  public static InviteFriendPassengerApiService provideInviteFriendRepository(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service from here.
    return Preconditions.checkNotNullFromProvides(InviteFriendRepositoryModule.INSTANCE.provideInviteFriendRepository(retrofit));
  }
}
