/*
 * Supplies InsiderIdentifiers from InsiderModule.INSTANCE, and reuses one factory object for all
 * requests.
 */
package com.bridatix.monitoring.di;

import com.pelteno.insider.InsiderIdentifiers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsiderModule_ProvideInsiderIdentifiersFactory implements Factory<InsiderIdentifiers> {
  @Override
  public InsiderIdentifiers get() {
    return provideInsiderIdentifiers();
  }

  public static InsiderModule_ProvideInsiderIdentifiersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsiderIdentifiers provideInsiderIdentifiers() {
    // Each call asks the module again because nothing is cached here. A null result throws
    // NullPointerException rather than being handed to the caller.
    return Preconditions.checkNotNullFromProvides(InsiderModule.INSTANCE.provideInsiderIdentifiers());
  }

  private static final class InstanceHolder {
    static final InsiderModule_ProvideInsiderIdentifiersFactory INSTANCE = new InsiderModule_ProvideInsiderIdentifiersFactory();
  }
}
