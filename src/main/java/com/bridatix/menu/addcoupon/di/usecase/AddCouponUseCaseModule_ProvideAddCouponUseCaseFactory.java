/*
 * Turns AddCouponUseCaseModule.provideAddCouponUseCase into a Dagger factory. It keeps a
 * RiderAddCouponRepository provider. On each get() it resolves the repository and passes it to the
 * module's INSTANCE. The returned AddCouponUseCase is null-checked, so a module method yielding
 * null fails here with a NullPointerException rather than in the consumer.
 */
package com.bridatix.menu.addcoupon.di.usecase;

import com.bridatix.menu.addcoupon.domain.repository.RiderAddCouponRepository;
import com.bridatix.menu.addcoupon.domain.usecase.AddCouponUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddCouponUseCaseModule_ProvideAddCouponUseCaseFactory implements Factory<AddCouponUseCase> {
  private final Provider<RiderAddCouponRepository> repositoryProvider;

  public AddCouponUseCaseModule_ProvideAddCouponUseCaseFactory(
      Provider<RiderAddCouponRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddCouponUseCase get() {
    // The repository is resolved and the module is called again on each invocation, because
    // nothing is cached here.
    return provideAddCouponUseCase(repositoryProvider.get());
  }

  public static AddCouponUseCaseModule_ProvideAddCouponUseCaseFactory create(
      javax.inject.Provider<RiderAddCouponRepository> repositoryProvider) {
    // This overload wraps a javax.inject provider so it reaches the same constructor as the
    // overload below.
    return new AddCouponUseCaseModule_ProvideAddCouponUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AddCouponUseCaseModule_ProvideAddCouponUseCaseFactory create(
      Provider<RiderAddCouponRepository> repositoryProvider) {
    return new AddCouponUseCaseModule_ProvideAddCouponUseCaseFactory(repositoryProvider);
  }

  public static AddCouponUseCase provideAddCouponUseCase(RiderAddCouponRepository repository) {
    // The precondition check returns the value unchanged when it is non-null, so a valid result
    // passes through untouched.
    return Preconditions.checkNotNullFromProvides(AddCouponUseCaseModule.INSTANCE.provideAddCouponUseCase(repository));
  }
}
