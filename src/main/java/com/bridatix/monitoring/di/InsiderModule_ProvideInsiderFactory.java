/*
 * Supplies the Insider object from InsiderModule.INSTANCE through a stateless factory that every
 * create() call shares. A null from the module raises NullPointerException.
 */
package com.bridatix.monitoring.di;

import com.pelteno.insider.Insider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsiderModule_ProvideInsiderFactory implements Factory<Insider> {
  @Override
  public Insider get() {
    return provideInsider();
  }

  public static InsiderModule_ProvideInsiderFactory create() {
    // Returns the one holder-created instance instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static Insider provideInsider() {
    return Preconditions.checkNotNullFromProvides(InsiderModule.INSTANCE.provideInsider());
  }

  private static final class InstanceHolder {
    static final InsiderModule_ProvideInsiderFactory INSTANCE = new InsiderModule_ProvideInsiderFactory();
  }
}
