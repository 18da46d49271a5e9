/*
 * Creates SuperMemberPackagesAdapter instances, each given a click callback that takes a
 * MartiSubsListModel and returns Unit. The callback comes from a provider captured at
 * construction, and get() asks that provider on every call, so each adapter may receive a
 * different callback object. The javax.inject create overload wraps its provider with
 * Providers.asDaggerProvider first.
 */
package com.bridatix.menu.supermember.presentation;

import com.bridatix.base.basepackage.domain.entitiy.response.MartiSubsListModel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuperMemberPackagesAdapter_Factory implements Factory<SuperMemberPackagesAdapter> {
  /**
   * The wildcard lets a callback that accepts any supertype of MartiSubsListModel be supplied as
   * well.
   */
  private final Provider<Function1<? super MartiSubsListModel, Unit>> onItemClickProvider;

  public SuperMemberPackagesAdapter_Factory(
      Provider<Function1<? super MartiSubsListModel, Unit>> onItemClickProvider) {
    this.onItemClickProvider = onItemClickProvider;
  }

  @Override
  public SuperMemberPackagesAdapter get() {
    return newInstance(onItemClickProvider.get());
  }

  public static SuperMemberPackagesAdapter_Factory create(
      javax.inject.Provider<Function1<? super MartiSubsListModel, Unit>> onItemClickProvider) {
    return new SuperMemberPackagesAdapter_Factory(Providers.asDaggerProvider(onItemClickProvider));
  }

  public static SuperMemberPackagesAdapter_Factory create(
      Provider<Function1<? super MartiSubsListModel, Unit>> onItemClickProvider) {
    return new SuperMemberPackagesAdapter_Factory(onItemClickProvider);
  }

  public static SuperMemberPackagesAdapter newInstance(
      Function1<? super MartiSubsListModel, Unit> onItemClick) {
    return new SuperMemberPackagesAdapter(onItemClick);
  }
}
