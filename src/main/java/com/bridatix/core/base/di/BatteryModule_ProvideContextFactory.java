/*
 * Supplies the Context binding by passing the Context from contextProvider through
 * BatteryModule.INSTANCE.provideContext, repeating both steps on each get() call.
 */
package com.bridatix.core.base.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BatteryModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  public BatteryModule_ProvideContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(contextProvider.get());
  }

  public static BatteryModule_ProvideContextFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Wraps a javax.inject.Provider as a Dagger Provider so that both provider types reach the
    // same constructor.
    return new BatteryModule_ProvideContextFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static BatteryModule_ProvideContextFactory create(Provider<Context> contextProvider) {
    return new BatteryModule_ProvideContextFactory(contextProvider);
  }

  public static Context provideContext(Context context) {
    // Fails with a NullPointerException if the module returns null for the given Context.
    return Preconditions.checkNotNullFromProvides(BatteryModule.INSTANCE.provideContext(context));
  }
}
