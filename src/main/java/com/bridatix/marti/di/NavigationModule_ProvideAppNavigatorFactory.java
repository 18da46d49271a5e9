/*
 * Supplies an AppNavigator to the dependency graph. On every get call it pulls a Context from its
 * provider and passes it to NavigationModule's provideAppNavigator. Both create overloads reach
 * the same constructor, and a javax.inject provider is first adapted to a Dagger provider.
 */
package com.bridatix.marti.di;

import android.content.Context;

import com.bridatix.navigation.AppNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NavigationModule_ProvideAppNavigatorFactory implements Factory<AppNavigator> {
  private final Provider<Context> contextProvider;

  public NavigationModule_ProvideAppNavigatorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppNavigator get() {
    return provideAppNavigator(contextProvider.get());
  }

  public static NavigationModule_ProvideAppNavigatorFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new NavigationModule_ProvideAppNavigatorFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static NavigationModule_ProvideAppNavigatorFactory create(
      Provider<Context> contextProvider) {
    return new NavigationModule_ProvideAppNavigatorFactory(contextProvider);
  }

  public static AppNavigator provideAppNavigator(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null navigator.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideAppNavigator(context));
  }
}
