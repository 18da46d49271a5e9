/*
 * Adds UpdatePhoneNumberOtpVM to the view-model multibinding maps through two modules. BindsModule
 * maps the class key to a ViewModel, and KeyModule places the same key into the key set. The outer
 * class only groups the modules, and its private constructor prevents instances.
 */
package com.bridatix.menu.profile.personalinfo.presentation.phonenumber;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdatePhoneNumberOtpVM_HiltModules {
  private UpdatePhoneNumberOtpVM_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast",
      "deprecation"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // With @Binds, the map value comes from UpdatePhoneNumberOtpVM's own injectable construction
    // rather than a factory method.
    @Binds
    @IntoMap
    @LazyClassKey(UpdatePhoneNumberOtpVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpdatePhoneNumberOtpVM vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast",
      "deprecation"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdatePhoneNumberOtpVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant. The entry records the class key under the KeySet qualifier.
      return true;
    }
  }
}
