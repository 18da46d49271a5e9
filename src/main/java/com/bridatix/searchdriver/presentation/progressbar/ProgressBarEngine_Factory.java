/*
 * Supplies ProgressBarEngine objects to Dagger with no dependencies: create returns one shared
 * factory, and each get call builds a new engine through newInstance.
 */
package com.bridatix.searchdriver.presentation.progressbar;

import dagger.internal.Factory;

public final class ProgressBarEngine_Factory implements Factory<ProgressBarEngine> {
  @Override
  public ProgressBarEngine get() {
    return newInstance();
  }

  public static ProgressBarEngine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressBarEngine newInstance() {
    return new ProgressBarEngine();
  }

  /**
   * The holder class is not initialized until create first reads INSTANCE, so the shared factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    static final ProgressBarEngine_Factory INSTANCE = new ProgressBarEngine_Factory();
  }
}
