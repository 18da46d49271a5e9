/*
 * Builds TransitionVM, which takes no dependencies, so get simply calls newInstance and the
 * constructor.
 */
package com.bridatix.login.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransitionVM_Factory implements Factory<TransitionVM> {
  @Override
  public TransitionVM get() {
    return newInstance();
  }

  public static TransitionVM_Factory create() {
    // Every create call returns the same factory, held by InstanceHolder and built when that class
    // is first loaded; each get still makes a new TransitionVM.
    return InstanceHolder.INSTANCE;
  }

  public static TransitionVM newInstance() {
    return new TransitionVM();
  }

  private static final class InstanceHolder {
    static final TransitionVM_Factory INSTANCE = new TransitionVM_Factory();
  }
}
