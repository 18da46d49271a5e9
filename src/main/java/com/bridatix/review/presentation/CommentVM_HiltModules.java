/*
 * Registers CommentVM in Hilt's ViewModel maps under a lazily resolved class key. BindsModule maps
 * that key to the CommentVM instance as a ViewModel, and KeyModule adds the same key to the key
 * set.
 */
package com.bridatix.review.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommentVM_HiltModules {
  private CommentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommentVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, because only the presence of the CommentVM key in the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CommentVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
