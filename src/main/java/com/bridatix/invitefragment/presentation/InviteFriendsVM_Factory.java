/*
 * Creates InviteFriendsVM instances. get() resolves five dependencies from the stored providers
 * and passes them in a fixed order to newInstance, which calls the view model constructor. The
 * create overloads build the factory from either Dagger or javax.inject providers, wrapping the
 * latter with Providers.asDaggerProvider. No view model is cached here, so each get() constructs a
 * new one.
 */
package com.bridatix.invitefragment.presentation;

import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.invitefragment.domain.usecase.InviteFriendToTagUseCase;
import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.login.domain.usecase.CountryCodeUseCase;
import com.bridatix.permission.domain.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InviteFriendsVM_Factory implements Factory<InviteFriendsVM> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Holds the CountryCodeUseCase provider; its value becomes the ccuc argument of newInstance.
   */
  private final Provider<CountryCodeUseCase> paymentCountryCodeUseCaseProvider;

  private final Provider<GlideProvider> glideProvider;

  /**
   * Its value becomes the ifttuc argument of newInstance.
   */
  private final Provider<InviteFriendToTagUseCase> inviteFriendToTagUseCaseProvider;

  public InviteFriendsVM_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<CountryCodeUseCase> paymentCountryCodeUseCaseProvider,
      Provider<GlideProvider> glideProvider,
      Provider<InviteFriendToTagUseCase> inviteFriendToTagUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.paymentCountryCodeUseCaseProvider = paymentCountryCodeUseCaseProvider;
    this.glideProvider = glideProvider;
    this.inviteFriendToTagUseCaseProvider = inviteFriendToTagUseCaseProvider;
  }

  @Override
  public InviteFriendsVM get() {
    // Every provider is called on each get(), in this order: data store, permission manager,
    // country code use case, GlideProvider, invite use case. The arguments must line up with
    // newInstance's parameter order.
    return newInstance(dataStoreManagerProvider.get(), permissionManagerProvider.get(), paymentCountryCodeUseCaseProvider.get(), glideProvider.get(), inviteFriendToTagUseCaseProvider.get());
  }

  public static InviteFriendsVM_Factory create(
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<CountryCodeUseCase> paymentCountryCodeUseCaseProvider,
      javax.inject.Provider<GlideProvider> glideProvider,
      javax.inject.Provider<InviteFriendToTagUseCase> inviteFriendToTagUseCaseProvider) {
    // Each javax.inject provider is wrapped separately, in the same order the constructor expects.
    return new InviteFriendsVM_Factory(Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(paymentCountryCodeUseCaseProvider), Providers.asDaggerProvider(glideProvider), Providers.asDaggerProvider(inviteFriendToTagUseCaseProvider));
  }

  public static InviteFriendsVM_Factory create(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<CountryCodeUseCase> paymentCountryCodeUseCaseProvider,
      Provider<GlideProvider> glideProvider,
      Provider<InviteFriendToTagUseCase> inviteFriendToTagUseCaseProvider) {
    return new InviteFriendsVM_Factory(dataStoreManagerProvider, permissionManagerProvider, paymentCountryCodeUseCaseProvider, glideProvider, inviteFriendToTagUseCaseProvider);
  }

  /**
   * Arguments are positional and are forwarded unchanged to the InviteFriendsVM constructor.
   * Adding or reordering a constructor parameter therefore needs the same change here, in get()
   * and in the constructor of this factory.
   */
  public static InviteFriendsVM newInstance(DataStoreManager dataStoreManager,
      PermissionManager permissionManager, CountryCodeUseCase ccuc, GlideProvider glideProvider,
      InviteFriendToTagUseCase ifttuc) {
    return new InviteFriendsVM(dataStoreManager, permissionManager, ccuc, glideProvider, ifttuc);
  }
}
