/*
 * Builds AddressFilterVM with its no-argument constructor, so each get() returns a new view model
 * and needs no dependencies.
 */
package com.bridatix.menu.profile.invoiceaddress.presentation;

import dagger.internal.Factory;

public final class AddressFilterVM_Factory implements Factory<AddressFilterVM> {
  @Override
  public AddressFilterVM get() {
    return newInstance();
  }

  public static AddressFilterVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressFilterVM newInstance() {
    return new AddressFilterVM();
  }

  /**
   * The holder class defers creating the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    static final AddressFilterVM_Factory INSTANCE = new AddressFilterVM_Factory();
  }
}
