package com.bridatix.base.base.ui

import dagger.hilt.android.AndroidEntryPoint

/**
 * Base activity for dependency-injected activities.
 *
 * This class extends [Hilt_HiltActivity], which is generated during Dagger–Hilt
 * annotation processing. By annotating with `@AndroidEntryPoint`, Dagger–Hilt
 * automatically injects dependencies marked with `@Inject` into this Activity
 * and its subclasses.
 *
 * Typical usage:
 * ```
 * class MyActivity : HiltActivity() {
 *     @Inject lateinit var repository: MyRepository
 * }
 * ```
 */
@AndroidEntryPoint
abstract class HiltActivity : Hilt_HiltActivity()
