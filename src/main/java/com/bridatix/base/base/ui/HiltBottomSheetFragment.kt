package com.bridatix.base.base.ui

import dagger.hilt.android.AndroidEntryPoint

/**
 * A base fragment that integrates with Dagger–Hilt
 * for simple dependency injection.
 *
 * Use this class for fragments that are displayed as bottom sheets.
 * These fragments can:
 * - Receive injected dependencies automatically
 * - Participate in Hilt’s fragment lifecycle management
 *
 */
@AndroidEntryPoint
abstract class HiltBottomSheetFragment : Hilt_HiltBottomSheetFragment()
