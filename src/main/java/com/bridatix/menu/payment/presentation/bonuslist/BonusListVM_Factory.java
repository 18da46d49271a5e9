/*
 * Constructs BonusListVM view models with a GetBonusBalanceUseCase. get() obtains the use case
 * from the stored provider and passes it to newInstance, which calls the constructor, so every
 * get() returns a new view model. The create overloads accept either provider type and adapt the
 * javax.inject one with Providers.asDaggerProvider.
 */
package com.bridatix.menu.payment.presentation.bonuslist;

import com.bridatix.menu.payment.domain.usecase.GetBonusBalanceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BonusListVM_Factory implements Factory<BonusListVM> {
  private final Provider<GetBonusBalanceUseCase> getBonusBalanceUseCaseProvider;

  public BonusListVM_Factory(Provider<GetBonusBalanceUseCase> getBonusBalanceUseCaseProvider) {
    this.getBonusBalanceUseCaseProvider = getBonusBalanceUseCaseProvider;
  }

  @Override
  public BonusListVM get() {
    // Any exception thrown by the provider propagates from here unchanged.
    return newInstance(getBonusBalanceUseCaseProvider.get());
  }

  public static BonusListVM_Factory create(
      javax.inject.Provider<GetBonusBalanceUseCase> getBonusBalanceUseCaseProvider) {
    return new BonusListVM_Factory(Providers.asDaggerProvider(getBonusBalanceUseCaseProvider));
  }

  public static BonusListVM_Factory create(
      Provider<GetBonusBalanceUseCase> getBonusBalanceUseCaseProvider) {
    return new BonusListVM_Factory(getBonusBalanceUseCaseProvider);
  }

  public static BonusListVM newInstance(GetBonusBalanceUseCase getBonusBalanceUseCase) {
    return new BonusListVM(getBonusBalanceUseCase);
  }
}
