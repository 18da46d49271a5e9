/*
 * Supplies BatteryManager objects by taking a Context from contextProvider and passing it to
 * BatteryModule.INSTANCE.provideBatteryManager. Each get() call resolves the Context again and
 * runs the module method again. Any sharing of one BatteryManager therefore depends on the
 * provider and the module, not on this factory.
 */
package com.bridatix.core.base.di;

import android.content.Context;

import com.bridatix.base.utils.BatteryManager;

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
public final class BatteryModule_ProvideBatteryManagerFactory implements Factory<BatteryManager> {
  private final Provider<Context> contextProvider;

  public BatteryModule_ProvideBatteryManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BatteryManager get() {
    return provideBatteryManager(contextProvider.get());
  }

  public static BatteryModule_ProvideBatteryManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new BatteryModule_ProvideBatteryManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static BatteryModule_ProvideBatteryManagerFactory create(
      Provider<Context> contextProvider) {
    return new BatteryModule_ProvideBatteryManagerFactory(contextProvider);
  }

  // Throws a NullPointerException if the module method returns null, so a null BatteryManager
  // never reaches the graph.
  public static BatteryManager provideBatteryManager(Context context) {
    return Preconditions.checkNotNullFromProvides(BatteryModule.INSTANCE.provideBatteryManager(context));
  }
}
