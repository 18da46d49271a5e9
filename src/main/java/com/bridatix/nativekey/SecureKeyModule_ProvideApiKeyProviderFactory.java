/*
 * Supplies SecureApiKeyProvider by delegating to SecureKeyModule.INSTANCE.provideApiKeyProvider(),
 * so the graph receives whatever that module method returns rather than an object from a direct
 * constructor call.
 */
package com.bridatix.nativekey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecureKeyModule_ProvideApiKeyProviderFactory implements Factory<SecureApiKeyProvider> {
  @Override
  public SecureApiKeyProvider get() {
    return provideApiKeyProvider();
  }

  public static SecureKeyModule_ProvideApiKeyProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecureApiKeyProvider provideApiKeyProvider() {
    // Throws NullPointerException if the module method returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(SecureKeyModule.INSTANCE.provideApiKeyProvider());
  }

  private static final class InstanceHolder {
    static final SecureKeyModule_ProvideApiKeyProviderFactory INSTANCE = new SecureKeyModule_ProvideApiKeyProviderFactory();
  }
}
