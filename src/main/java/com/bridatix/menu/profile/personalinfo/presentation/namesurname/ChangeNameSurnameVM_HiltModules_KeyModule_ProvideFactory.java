/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The get method boxes the static
 * result. The create method returns one shared instance rather than a new factory on each call.
 */
package com.bridatix.menu.profile.personalinfo.presentation.namesurname;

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
public final class ChangeNameSurnameVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeNameSurnameVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeNameSurnameVM_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on first access from create. INSTANCE is therefore built once,
  // lazily, and thread-safely under the JVM's class-initialization rules.
  private static final class InstanceHolder {
    static final ChangeNameSurnameVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeNameSurnameVM_HiltModules_KeyModule_ProvideFactory();
  }
}
