/*
 * Supplies a FacebookRepository by calling provideFacebookRepository on FacebookModule's single
 * INSTANCE. The factory holds no state, so one shared factory object serves every request.
 */
package com.bridatix.monitoring.di;

import com.bridatix.monitoring.domain.repository.FacebookRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookModule_ProvideFacebookRepositoryFactory implements Factory<FacebookRepository> {
  @Override
  public FacebookRepository get() {
    return provideFacebookRepository();
  }

  public static FacebookModule_ProvideFacebookRepositoryFactory create() {
    // Every call returns the same holder-built factory. The holder class is only initialized on
    // first access, so the factory is created at the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static FacebookRepository provideFacebookRepository() {
    // Preconditions throws NullPointerException if the module returns null, so no null reaches the
    // dependency graph.
    return Preconditions.checkNotNullFromProvides(FacebookModule.INSTANCE.provideFacebookRepository());
  }

  private static final class InstanceHolder {
    static final FacebookModule_ProvideFacebookRepositoryFactory INSTANCE = new FacebookModule_ProvideFacebookRepositoryFactory();
  }
}
