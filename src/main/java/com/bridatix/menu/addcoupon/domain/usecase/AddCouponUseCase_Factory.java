/*
 * Creates AddCouponUseCase objects by calling their constructor with a RiderAddCouponRepository.
 * The factory holds the repository provider. Each get() resolves it and delegates to newInstance,
 * which builds a new use case. newInstance can also be called directly when a repository is
 * already at hand.
 */
package com.bridatix.menu.addcoupon.domain.usecase;

import com.bridatix.menu.addcoupon.domain.repository.RiderAddCouponRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddCouponUseCase_Factory implements Factory<AddCouponUseCase> {
  private final Provider<RiderAddCouponRepository> repositoryProvider;

  public AddCouponUseCase_Factory(Provider<RiderAddCouponRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddCouponUseCase get() {
    // This class caches nothing, so every call builds a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static AddCouponUseCase_Factory create(
      javax.inject.Provider<RiderAddCouponRepository> repositoryProvider) {
    // The javax.inject provider is adapted so both create overloads end in the same constructor.
    return new AddCouponUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AddCouponUseCase_Factory create(Provider<RiderAddCouponRepository> repositoryProvider) {
    return new AddCouponUseCase_Factory(repositoryProvider);
  }

  public static AddCouponUseCase newInstance(RiderAddCouponRepository repository) {
    return new AddCouponUseCase(repository);
  }
}
