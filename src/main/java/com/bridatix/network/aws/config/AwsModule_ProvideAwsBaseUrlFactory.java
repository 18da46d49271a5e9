/*
 * Supplies the AWS base URL string by delegating to AwsModule.INSTANCE. The factory holds no
 * state, so create always returns the one instance kept in InstanceHolder.
 */
package com.bridatix.network.aws.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwsModule_ProvideAwsBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideAwsBaseUrl();
  }

  public static AwsModule_ProvideAwsBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideAwsBaseUrl() {
    // Calls the module again on each use and throws instead of returning null if the module yields
    // no URL.
    return Preconditions.checkNotNullFromProvides(AwsModule.INSTANCE.provideAwsBaseUrl());
  }

  private static final class InstanceHolder {
    static final AwsModule_ProvideAwsBaseUrlFactory INSTANCE = new AwsModule_ProvideAwsBaseUrlFactory();
  }
}
