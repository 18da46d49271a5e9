/*
 * Builds CouponVM from a SavedStateHandle and four coupon use cases: list, remove, apply and
 * unapply. The constructor stores five providers, and each get() pulls one value from every
 * provider and passes them through newInstance to the CouponVM constructor. Two create overloads
 * take javax.inject or dagger.internal providers. The javax ones are wrapped so both end in the
 * same stored fields.
 */
package com.bridatix.menu.coupon.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.bridatix.menu.campaign.domain.usecase.ApplyPassengerCrmCouponUseCase;
import com.bridatix.menu.campaign.domain.usecase.GetCouponListUseCase;
import com.bridatix.menu.campaign.domain.usecase.RemovePassengerCrmCouponUseCase;
import com.bridatix.menu.campaign.domain.usecase.UnapplyPassengerCrmCouponUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CouponVM_Factory implements Factory<CouponVM> {
  /**
   * Comes first in every argument list. Its value is taken per get() call, so each CouponVM
   * receives the handle the provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetCouponListUseCase> getCouponListUseCaseProvider;

  private final Provider<RemovePassengerCrmCouponUseCase> removePassengerCrmCouponUseCaseProvider;

  private final Provider<ApplyPassengerCrmCouponUseCase> applyPassengerCrmCouponUseCaseProvider;

  private final Provider<UnapplyPassengerCrmCouponUseCase> unapplyPassengerCrmCouponUseCaseProvider;

  /**
   * Only stores the providers. No provider is called until get(), so building the factory has no
   * side effects on the dependencies.
   */
  public CouponVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCouponListUseCase> getCouponListUseCaseProvider,
      Provider<RemovePassengerCrmCouponUseCase> removePassengerCrmCouponUseCaseProvider,
      Provider<ApplyPassengerCrmCouponUseCase> applyPassengerCrmCouponUseCaseProvider,
      Provider<UnapplyPassengerCrmCouponUseCase> unapplyPassengerCrmCouponUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCouponListUseCaseProvider = getCouponListUseCaseProvider;
    this.removePassengerCrmCouponUseCaseProvider = removePassengerCrmCouponUseCaseProvider;
    this.applyPassengerCrmCouponUseCaseProvider = applyPassengerCrmCouponUseCaseProvider;
    this.unapplyPassengerCrmCouponUseCaseProvider = unapplyPassengerCrmCouponUseCaseProvider;
  }

  @Override
  public CouponVM get() {
    // Calls the five providers in order: state, list, remove, apply, unapply. This order matches
    // newInstance's parameters. Every call builds a new CouponVM, and this class keeps no
    // instance.
    return newInstance(savedStateHandleProvider.get(), getCouponListUseCaseProvider.get(), removePassengerCrmCouponUseCaseProvider.get(), applyPassengerCrmCouponUseCaseProvider.get(), unapplyPassengerCrmCouponUseCaseProvider.get());
  }

  public static CouponVM_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<GetCouponListUseCase> getCouponListUseCaseProvider,
      javax.inject.Provider<RemovePassengerCrmCouponUseCase> removePassengerCrmCouponUseCaseProvider,
      javax.inject.Provider<ApplyPassengerCrmCouponUseCase> applyPassengerCrmCouponUseCaseProvider,
      javax.inject.Provider<UnapplyPassengerCrmCouponUseCase> unapplyPassengerCrmCouponUseCaseProvider) {
    // Each javax.inject.Provider is wrapped by Providers.asDaggerProvider before storage. The five
    // arguments are distinct types here, but their order must still follow the constructor.
    return new CouponVM_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(getCouponListUseCaseProvider), Providers.asDaggerProvider(removePassengerCrmCouponUseCaseProvider), Providers.asDaggerProvider(applyPassengerCrmCouponUseCaseProvider), Providers.asDaggerProvider(unapplyPassengerCrmCouponUseCaseProvider));
  }

  public static CouponVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCouponListUseCase> getCouponListUseCaseProvider,
      Provider<RemovePassengerCrmCouponUseCase> removePassengerCrmCouponUseCaseProvider,
      Provider<ApplyPassengerCrmCouponUseCase> applyPassengerCrmCouponUseCaseProvider,
      Provider<UnapplyPassengerCrmCouponUseCase> unapplyPassengerCrmCouponUseCaseProvider) {
    // Providers already of the dagger.internal type go to the constructor unchanged.
    return new CouponVM_Factory(savedStateHandleProvider, getCouponListUseCaseProvider, removePassengerCrmCouponUseCaseProvider, applyPassengerCrmCouponUseCaseProvider, unapplyPassengerCrmCouponUseCaseProvider);
  }

  /**
   * Static, so a caller holding a SavedStateHandle and the four use cases can construct CouponVM
   * directly without any providers. The state parameter is forwarded first, matching CouponVM's
   * constructor.
   */
  public static CouponVM newInstance(SavedStateHandle state,
      GetCouponListUseCase getCouponListUseCase,
      RemovePassengerCrmCouponUseCase removePassengerCrmCouponUseCase,
      ApplyPassengerCrmCouponUseCase applyPassengerCrmCouponUseCase,
      UnapplyPassengerCrmCouponUseCase unapplyPassengerCrmCouponUseCase) {
    return new CouponVM(state, getCouponListUseCase, removePassengerCrmCouponUseCase, applyPassengerCrmCouponUseCase, unapplyPassengerCrmCouponUseCase);
  }
}
