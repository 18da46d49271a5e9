/*
 * Supplies LocalCountryCodeDataSource objects to Dagger: each get() asks the stored Context
 * provider for a context and hands it to newInstance, which calls the constructor. Nothing is
 * cached here, so each call yields a new data source.
 */
package com.bridatix.login.data.source.local.json;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocalCountryCodeDataSource_Factory implements Factory<LocalCountryCodeDataSource> {
  private final Provider<Context> contextProvider;

  public LocalCountryCodeDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalCountryCodeDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static LocalCountryCodeDataSource_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type, so both create overloads build the
    // same factory.
    return new LocalCountryCodeDataSource_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static LocalCountryCodeDataSource_Factory create(Provider<Context> contextProvider) {
    return new LocalCountryCodeDataSource_Factory(contextProvider);
  }

  public static LocalCountryCodeDataSource newInstance(Context context) {
    return new LocalCountryCodeDataSource(context);
  }
}
