/*
 * Wraps CommonModule.provideGson as a Dagger Factory that needs no inputs, with its single
 * instance kept in a lazily initialized holder class.
 */
package com.bridatix.network.utils;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static CommonModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // Each call asks the module again, so whether one Gson is reused is up to CommonModule. A null
    // result throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    static final CommonModule_ProvideGsonFactory INSTANCE = new CommonModule_ProvideGsonFactory();
  }
}
