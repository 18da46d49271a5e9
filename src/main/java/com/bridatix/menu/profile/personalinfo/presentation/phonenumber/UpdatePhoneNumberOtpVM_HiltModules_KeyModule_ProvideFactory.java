/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The get method boxes the static
 * result. The create method returns one shared instance rather than allocating a new factory on
 * each call.
 */
package com.bridatix.menu.profile.personalinfo.presentation.phonenumber;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UpdatePhoneNumberOtpVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdatePhoneNumberOtpVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdatePhoneNumberOtpVM_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized only on first access from create. INSTANCE is therefore built
  // once, lazily, and thread-safely under the JVM's class-initialization rules.
  private static final class InstanceHolder {
    static final UpdatePhoneNumberOtpVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdatePhoneNumberOtpVM_HiltModules_KeyModule_ProvideFactory();
  }
}
