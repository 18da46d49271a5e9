/*
 * Supplies a CoroutineScope through one shared factory object. Both get() and the static
 * provideCoroutineScope() ask the nested CoroutineScopeModule singleton for the scope and reject a
 * null result.
 */
package com.bridatix.masterpass.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class MasterpassModule_CoroutineScopeModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  /**
   * Always returns the same instance held by InstanceHolder; no new factory is ever built.
   */
  public static MasterpassModule_CoroutineScopeModule_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(MasterpassModule.CoroutineScopeModule.INSTANCE.provideCoroutineScope());
  }

  /**
   * The JVM initializes this holder only on first use in create(), so the single factory is made
   * lazily and safely across threads.
   */
  private static final class InstanceHolder {
    static final MasterpassModule_CoroutineScopeModule_ProvideCoroutineScopeFactory INSTANCE = new MasterpassModule_CoroutineScopeModule_ProvideCoroutineScopeFactory();
  }
}
