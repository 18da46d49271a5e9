/*
 * Supplies the base URL string for the Ibb Retrofit instance by delegating to the TransportModule
 * singleton. It needs no inputs, so create() hands back one shared factory object.
 */
package com.bridatix.network.aws.transport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransportModule_ProvideIbbBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideIbbBaseUrl();
  }

  public static TransportModule_ProvideIbbBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideIbbBaseUrl() {
    // A null return from the module method throws here, so consumers never receive a null URL.
    return Preconditions.checkNotNullFromProvides(TransportModule.INSTANCE.provideIbbBaseUrl());
  }

  private static final class InstanceHolder {
    static final TransportModule_ProvideIbbBaseUrlFactory INSTANCE = new TransportModule_ProvideIbbBaseUrlFactory();
  }
}
