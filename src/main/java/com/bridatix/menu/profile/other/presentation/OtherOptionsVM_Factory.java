/*
 * Builds OtherOptionsVM objects, which need no dependencies, so a single stateless factory
 * instance serves all requests.
 */
package com.bridatix.menu.profile.other.presentation;

import dagger.internal.Factory;

public final class OtherOptionsVM_Factory implements Factory<OtherOptionsVM> {
  @Override
  public OtherOptionsVM get() {
    return newInstance();
  }

  public static OtherOptionsVM_Factory create() {
    // Always returns the same factory, created when InstanceHolder is first used.
    return InstanceHolder.INSTANCE;
  }

  public static OtherOptionsVM newInstance() {
    return new OtherOptionsVM();
  }

  private static final class InstanceHolder {
    static final OtherOptionsVM_Factory INSTANCE = new OtherOptionsVM_Factory();
  }
}
