/*
 * Fills the dependency fields of an already-constructed TripLiveUpdateService rather than creating
 * one. injectMembers pulls one value from each of five providers and writes them through the
 * static inject methods in a fixed order: orchestrator, channel manager, trip state manager, event
 * tracker, launcher. The static setters assign the service's fields directly, so those fields must
 * stay visible to this package; making one private breaks this class. None of the fields is
 * touched until injectMembers runs.
 */
package com.bridatix.liveupdate.service;

import com.bridatix.base.trip.state.TripStateManager;
import com.bridatix.liveupdate.TripLiveUpdateChannel;
import com.bridatix.liveupdate.TripLiveUpdateOrchestrator;
import com.bridatix.liveupdate.tracking.LiveActivityEventTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TripLiveUpdateService_MembersInjector implements MembersInjector<TripLiveUpdateService> {
  private final Provider<TripLiveUpdateOrchestrator> orchestratorProvider;

  private final Provider<TripLiveUpdateChannel> channelManagerProvider;

  private final Provider<TripStateManager> tripStateManagerProvider;

  private final Provider<LiveActivityEventTracker> eventTrackerProvider;

  private final Provider<TripLiveUpdateLauncher> liveUpdateLauncherProvider;

  public TripLiveUpdateService_MembersInjector(Provider<TripLiveUpdateOrchestrator> orchestratorProvider,
      Provider<TripLiveUpdateChannel> channelManagerProvider,
      Provider<TripStateManager> tripStateManagerProvider,
      Provider<LiveActivityEventTracker> eventTrackerProvider,
      Provider<TripLiveUpdateLauncher> liveUpdateLauncherProvider) {
    this.orchestratorProvider = orchestratorProvider;
    this.channelManagerProvider = channelManagerProvider;
    this.tripStateManagerProvider = tripStateManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.liveUpdateLauncherProvider = liveUpdateLauncherProvider;
  }

  public static MembersInjector<TripLiveUpdateService> create(
      Provider<TripLiveUpdateOrchestrator> orchestratorProvider,
      Provider<TripLiveUpdateChannel> channelManagerProvider,
      Provider<TripStateManager> tripStateManagerProvider,
      Provider<LiveActivityEventTracker> eventTrackerProvider,
      Provider<TripLiveUpdateLauncher> liveUpdateLauncherProvider) {
    return new TripLiveUpdateService_MembersInjector(orchestratorProvider, channelManagerProvider, tripStateManagerProvider, eventTrackerProvider, liveUpdateLauncherProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider; otherwise it behaves the
   * same as the overload above.
   */
  public static MembersInjector<TripLiveUpdateService> create(
      javax.inject.Provider<TripLiveUpdateOrchestrator> orchestratorProvider,
      javax.inject.Provider<TripLiveUpdateChannel> channelManagerProvider,
      javax.inject.Provider<TripStateManager> tripStateManagerProvider,
      javax.inject.Provider<LiveActivityEventTracker> eventTrackerProvider,
      javax.inject.Provider<TripLiveUpdateLauncher> liveUpdateLauncherProvider) {
    return new TripLiveUpdateService_MembersInjector(Providers.asDaggerProvider(orchestratorProvider), Providers.asDaggerProvider(channelManagerProvider), Providers.asDaggerProvider(tripStateManagerProvider), Providers.asDaggerProvider(eventTrackerProvider), Providers.asDaggerProvider(liveUpdateLauncherProvider));
  }

  /**
   * Each call queries every provider again, so injecting twice, or into two services, may yield
   * different objects unless a provider returns a shared one. If a provider throws partway
   * through, the fields earlier in this sequence are already set and the later ones keep their
   * previous values.
   */
  @Override
  public void injectMembers(TripLiveUpdateService instance) {
    injectOrchestrator(instance, orchestratorProvider.get());
    injectChannelManager(instance, channelManagerProvider.get());
    injectTripStateManager(instance, tripStateManagerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectLiveUpdateLauncher(instance, liveUpdateLauncherProvider.get());
  }

  /**
   * These static setters let code that already holds a dependency set one field without going
   * through providers, for example a test supplying its own orchestrator.
   */
  public static void injectOrchestrator(TripLiveUpdateService instance,
      TripLiveUpdateOrchestrator orchestrator) {
    instance.orchestrator = orchestrator;
  }

  public static void injectChannelManager(TripLiveUpdateService instance,
      TripLiveUpdateChannel channelManager) {
    instance.channelManager = channelManager;
  }

  public static void injectTripStateManager(TripLiveUpdateService instance,
      TripStateManager tripStateManager) {
    instance.tripStateManager = tripStateManager;
  }

  public static void injectEventTracker(TripLiveUpdateService instance,
      LiveActivityEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectLiveUpdateLauncher(TripLiveUpdateService instance,
      TripLiveUpdateLauncher liveUpdateLauncher) {
    instance.liveUpdateLauncher = liveUpdateLauncher;
  }
}
