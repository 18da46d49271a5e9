/*
 * Exposes CommonModule.provideGsonConverterFactory as a Dagger Factory that needs no inputs. Only
 * one factory object is ever handed out, held in a lazily initialized holder class.
 */
package com.bridatix.network.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory();
  }

  public static CommonModule_ProvideGsonConverterFactoryFactory create() {
    // InstanceHolder is initialized on the first create() call, and JVM class initialization makes
    // that setup happen once even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory provideGsonConverterFactory() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // converter factory.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideGsonConverterFactory());
  }

  private static final class InstanceHolder {
    static final CommonModule_ProvideGsonConverterFactoryFactory INSTANCE = new CommonModule_ProvideGsonConverterFactoryFactory();
  }
}
