package com.bridatix.base.base.ui

import dagger.hilt.android.AndroidEntryPoint

/**
 * A base [androidx.fragment.app.DialogFragment] that integrates with Dagger–Hilt
 * for simple dependency injection.
 *
 * Use this class for fragments that are displayed as dialogs, modal popups,
 * or any other [DialogFragment] component.
 *
 * Features:
 * - Allows injecting dependencies into the fragment.
 * - Serves as a reusable base to avoid repeating `@AndroidEntryPoint` in
 *   every dialog fragment.
 *
 */
@AndroidEntryPoint
abstract class HiltDialogFragment : Hilt_HiltDialogFragment()
