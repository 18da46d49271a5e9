/*
 * Dagger module that supplies one shared PermissionManagerImpl instance per component wherever a
 * PermissionManager is injected.
 */
package com.bridatix.permission.di

import com.bridatix.permission.domain.PermissionManager
import com.bridatix.permission.domain.PermissionManagerImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class PermissionModule {

    @Binds
    @Singleton
    abstract fun bindPermissionManager(
        permissionManagerImpl: PermissionManagerImpl
    ): PermissionManager
}
