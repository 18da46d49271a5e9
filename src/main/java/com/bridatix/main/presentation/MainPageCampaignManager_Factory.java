/*
 * Supplies MainPageCampaignManager objects through a factory that takes no arguments. create
 * always returns one shared factory kept in a holder class. get and newInstance construct a new
 * manager on every call.
 */
package com.bridatix.main.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainPageCampaignManager_Factory implements Factory<MainPageCampaignManager> {
  @Override
  public MainPageCampaignManager get() {
    return newInstance();
  }

  public static MainPageCampaignManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainPageCampaignManager newInstance() {
    return new MainPageCampaignManager();
  }

  // The JVM initializes this holder only on first access to INSTANCE, which gives a lazily created
  // single factory without explicit locking.
  private static final class InstanceHolder {
    static final MainPageCampaignManager_Factory INSTANCE = new MainPageCampaignManager_Factory();
  }
}
