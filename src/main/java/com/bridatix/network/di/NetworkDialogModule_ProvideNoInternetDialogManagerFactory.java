/*
 * Hands out the NoInternetDialogManager from the NetworkDialogModule singleton. It has no
 * dependencies, so create() shares one factory object held in a lazily initialized nested class.
 */
package com.bridatix.network.di;

import com.bridatix.network.NoInternetDialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkDialogModule_ProvideNoInternetDialogManagerFactory implements Factory<NoInternetDialogManager> {
  @Override
  public NoInternetDialogManager get() {
    return provideNoInternetDialogManager();
  }

  public static NetworkDialogModule_ProvideNoInternetDialogManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoInternetDialogManager provideNoInternetDialogManager() {
    // A null return from the module method causes a NullPointerException here rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(NetworkDialogModule.INSTANCE.provideNoInternetDialogManager());
  }

  private static final class InstanceHolder {
    static final NetworkDialogModule_ProvideNoInternetDialogManagerFactory INSTANCE = new NetworkDialogModule_ProvideNoInternetDialogManagerFactory();
  }
}
