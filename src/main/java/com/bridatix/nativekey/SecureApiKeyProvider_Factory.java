/*
 * Supplies SecureApiKeyProvider objects to Dagger by calling the no-argument constructor, so each
 * get() call builds a new provider.
 */
package com.bridatix.nativekey;

import dagger.internal.Factory;

public final class SecureApiKeyProvider_Factory implements Factory<SecureApiKeyProvider> {
  @Override
  public SecureApiKeyProvider get() {
    return newInstance();
  }

  public static SecureApiKeyProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecureApiKeyProvider newInstance() {
    return new SecureApiKeyProvider();
  }

  /**
   * The JVM builds INSTANCE the first time create() touches this holder class, and it does so in a
   * thread-safe way, so every caller shares one factory.
   */
  private static final class InstanceHolder {
    static final SecureApiKeyProvider_Factory INSTANCE = new SecureApiKeyProvider_Factory();
  }
}
