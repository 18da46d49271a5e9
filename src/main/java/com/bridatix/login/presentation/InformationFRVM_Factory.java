/*
 * Produces InformationFRVM instances, which take no dependencies: create() returns one shared
 * factory, and each get() builds a new view model.
 */
package com.bridatix.login.presentation;

import dagger.internal.Factory;

public final class InformationFRVM_Factory implements Factory<InformationFRVM> {
  @Override
  public InformationFRVM get() {
    return newInstance();
  }

  public static InformationFRVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InformationFRVM newInstance() {
    return new InformationFRVM();
  }

  private static final class InstanceHolder {
    static final InformationFRVM_Factory INSTANCE = new InformationFRVM_Factory();
  }
}
