/*
 * Supplies SendMoneyToFriendUseCase objects. get() fetches a PaymentMenuRiderRepository from
 * repositoryProvider and passes it through newInstance to the constructor, so each call yields a
 * distinct use case.
 */
package com.bridatix.menu.payment.domain.usecase;

import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SendMoneyToFriendUseCase_Factory implements Factory<SendMoneyToFriendUseCase> {
  private final Provider<PaymentMenuRiderRepository> repositoryProvider;

  public SendMoneyToFriendUseCase_Factory(Provider<PaymentMenuRiderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendMoneyToFriendUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendMoneyToFriendUseCase_Factory create(
      javax.inject.Provider<PaymentMenuRiderRepository> repositoryProvider) {
    // Wraps the javax.inject provider so the constructor, which takes only the Dagger Provider
    // type, can store it. The other overload skips this wrapping.
    return new SendMoneyToFriendUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SendMoneyToFriendUseCase_Factory create(
      Provider<PaymentMenuRiderRepository> repositoryProvider) {
    return new SendMoneyToFriendUseCase_Factory(repositoryProvider);
  }

  public static SendMoneyToFriendUseCase newInstance(PaymentMenuRiderRepository repository) {
    return new SendMoneyToFriendUseCase(repository);
  }
}
