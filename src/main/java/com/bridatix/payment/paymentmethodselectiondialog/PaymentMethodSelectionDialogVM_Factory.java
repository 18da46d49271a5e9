/*
 * Dagger factory that builds PaymentMethodSelectionDialogVM from a ResourceProvider obtained
 * through a provider stored at construction. get() pulls a ResourceProvider and hands it to
 * newInstance, which calls the constructor, so every call yields a new view model. The two create
 * overloads differ only in taking a javax.inject provider or a Dagger provider.
 */
package com.bridatix.payment.paymentmethodselectiondialog;

import com.bridatix.core.base.provider.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentMethodSelectionDialogVM_Factory implements Factory<PaymentMethodSelectionDialogVM> {
  private final Provider<ResourceProvider> resourceProvider;

  public PaymentMethodSelectionDialogVM_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PaymentMethodSelectionDialogVM get() {
    return newInstance(resourceProvider.get());
  }

  public static PaymentMethodSelectionDialogVM_Factory create(
      javax.inject.Provider<ResourceProvider> resourceProvider) {
    // Adapts the javax.inject provider to Dagger's Provider type before storing it, so both
    // overloads keep the same field type.
    return new PaymentMethodSelectionDialogVM_Factory(Providers.asDaggerProvider(resourceProvider));
  }

  public static PaymentMethodSelectionDialogVM_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new PaymentMethodSelectionDialogVM_Factory(resourceProvider);
  }

  public static PaymentMethodSelectionDialogVM newInstance(ResourceProvider resourceProvider) {
    return new PaymentMethodSelectionDialogVM(resourceProvider);
  }
}
