/*
 * Creates BuildRouteUseCase objects from a YolbilRouteService and an Android Context. The factory
 * keeps a provider for each. Each get() reads the route service first and the Context second, then
 * hands both to newInstance, which calls the constructor and so produces a new use case on every
 * call.
 */
package com.bridatix.trip.domain.usecase;

import android.content.Context;

import com.bridatix.trip.presentation.YolbilRouteService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BuildRouteUseCase_Factory implements Factory<BuildRouteUseCase> {
  private final Provider<YolbilRouteService> routeServiceProvider;

  /**
   * Second input of the use case. Its place after routeServiceProvider matches the constructor,
   * both create overloads and newInstance.
   */
  private final Provider<Context> contextProvider;

  public BuildRouteUseCase_Factory(Provider<YolbilRouteService> routeServiceProvider,
      Provider<Context> contextProvider) {
    this.routeServiceProvider = routeServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BuildRouteUseCase get() {
    return newInstance(routeServiceProvider.get(), contextProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped on its own into a dagger.internal Provider before
   * reaching the constructor.
   */
  public static BuildRouteUseCase_Factory create(
      javax.inject.Provider<YolbilRouteService> routeServiceProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new BuildRouteUseCase_Factory(Providers.asDaggerProvider(routeServiceProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static BuildRouteUseCase_Factory create(Provider<YolbilRouteService> routeServiceProvider,
      Provider<Context> contextProvider) {
    return new BuildRouteUseCase_Factory(routeServiceProvider, contextProvider);
  }

  public static BuildRouteUseCase newInstance(YolbilRouteService routeService, Context context) {
    return new BuildRouteUseCase(routeService, context);
  }
}
