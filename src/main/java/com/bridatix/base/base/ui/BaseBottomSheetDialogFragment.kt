/*
 * Base class for bottom-sheet dialogs that builds the view binding and view model for the two type
 * arguments a subclass declares, then runs the subclass's setup hooks in a fixed order.
 * onCreateView creates the binding and view model and calls initOnCreateView. onViewCreated runs
 * view, listener, accessibility and observer setup. Flows are collected only while the view is at
 * least STARTED. Closing reports a result under a shared key and, from sendResultAndDismiss, pops
 * the navigation entry or dismisses the dialog.
 */
package com.bridatix.base.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import com.bridatix.accessibility.extensions.applyAccessibilityEnhancements
import com.bridatix.accessibility.manager.AccessibilityManager
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.utils.extensions.getBindingMethod
import com.bridatix.base.utils.extensions.getViewModelByLazy

import java.lang.reflect.ParameterizedType

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import timber.log.Timber

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding, VM : BaseViewModel> :
    HiltBottomSheetFragment(), ParentToChildInterface {

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var _binding: VB? = null
    lateinit var viewModel: VM
        private set

    /**
     * The concrete subclass must extend this class directly with concrete type arguments;
     * otherwise the cast or the index lookups fail while the fragment is constructed.
     */
    private val type = javaClass.genericSuperclass as ParameterizedType
    private val bindingClass = type.actualTypeArguments[0] as Class<VB>
    private val viewModelClass = type.actualTypeArguments[1] as Class<VM>

    @Inject
    lateinit var accessibilityManager: AccessibilityManager

    /**
     * Throws outside the binding's lifetime; viewBindingScope is the variant that silently does
     * nothing then.
     */
    protected val binding: VB
        get() = _binding!!


    var isAlreadyDismissed = false

    fun viewBindingScope(action: VB.(VB) -> Unit) {
        _binding?.let { it.action(it) }
    }

    /**
     * Needs a view lifecycle, so call it only after onCreateView; the coroutine is cancelled when
     * the view is destroyed.
     */
    protected fun viewModelScope(action: suspend VM.(VM) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.action(viewModel)
        }
    }

    // Logs the base view model's loading and error states
    private fun observeBaseLiveData() {
        // The outer coroutine starts two independent collectors, so a slow loading stream never
        // delays error logging.
        viewModelScope {
            collectBaseFlow(loadingState) { loading ->
                Timber.tag("BaseBottomSheet").d("Loading state: $loading")
            }
            collectBaseFlow(errorState) { error ->
                Timber.tag("BaseBottomSheet").d("Error state: $error")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOnCreate(savedInstanceState)
    }

    /**
     * Runs in onCreate, before viewModel is assigned, so accessing viewModel here throws.
     */
    open fun initOnCreate(savedInstanceState: Bundle?) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bindingMethod = bindingClass.getBindingMethod()
        // Called as a static method with attachToParent false; the dialog attaches the returned
        // root itself.
        _binding = bindingMethod.invoke(null, inflater, container, false) as VB
        viewModel = viewModelClass.getViewModelByLazy(this)
        initOnCreateView(savedInstanceState)
        return binding.root
    }

    open fun initOnCreateView(savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If any step throws, the later steps are skipped, the error is logged and the sheet is dismissed.
        try {
            initView()
            initListeners()
            initAccessibility()
            initObservers()
            observeBaseLiveData()
        } catch (e: Exception) {
            Timber.tag("BaseBottomSheet").e(e, "View initialization failed")
            dismissAllowingStateLoss()
        }
    }

    /** Called only when TalkBack is enabled */
    protected open fun configureAccessibility() {
        // Default implementation does nothing
        // Subclasses can override for specific customization
    }


    /**
     * The isInitialized check makes calls before injection return false instead of throwing.
     */
    protected fun accessibilityEnabled(): Boolean =
        ::accessibilityManager.isInitialized && accessibilityManager.isTalkBackEnabled()

    private fun applyBaseAccessibility() {
        // Apply basic accessibility to the entire view
        binding.root.applyAccessibilityEnhancements()
    }

    private fun initAccessibility() {
        if (!accessibilityEnabled()) {
            return
        }
        
        applyBaseAccessibility()
        configureAccessibility()

    }

    override fun onStart() {
        super.onStart()

        if (!accessibilityEnabled())
            return

        ViewCompat.setAccessibilityPaneTitle(binding.root,  " ")
    }

    abstract fun initView()

    abstract fun initListeners()

    abstract fun initObservers()

    override fun onDestroyView() {
        // Every view teardown reports a close under the same key sendResultAndDismiss uses, so
        // listeners see closes by any route.
        parentFragmentManager.setFragmentResult(
            "base_bottom_sheet_closed",
            bundleOf("closed" to true)
        )
        super.onDestroyView()
        _binding = null
    }

    /**
     * repeatOnLifecycle stops collection when the view stops and collects the flow again from the
     * start on each restart.
     */
    fun <T> collectFlow(
        flow: Flow<T>,
        onSuccess: (T) -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest {
                    onSuccess(it)
                }
            }
        }
    }

    /**
     * The extension compiles to the same JVM signature as the two-argument collectFlow, so it
     * needs a distinct JVM name.
     */
    @JvmName("collectFlowOf")
    fun <T> Flow<T>.collectFlow(onSuccess: (T) -> Unit) = collectFlow(this, onSuccess)

    // Common Flow collection method for internal use
    private fun <T> collectBaseFlow(
        flow: Flow<T>,
        onCollect: (T) -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest {
                    onCollect(it)
                }
            }
        }
    }

    // Convenience method to send result and dismiss
    fun sendResultAndDismiss(resultKey: String, data: Bundle) {
        // The flag is never reset, so only the first call on an instance sends results.
        if (isAlreadyDismissed) return
        isAlreadyDismissed = true
        parentFragmentManager.setFragmentResult(
            "base_bottom_sheet_closed",
            bundleOf("closed" to true)
        )
        parentFragmentManager.setFragmentResult(resultKey, data)
        // Navigation and dialog access need an attached fragment; when detached the results are
        // still sent but nothing closes.
        if (isAdded) {
            // findNavController throws when no NavController is found, which becomes null here.
            val navController = runCatching { findNavController() }.getOrNull()
            // Pops only when this sheet is the current destination (the navigator tags each sheet
            // with its back-stack entry's id); otherwise it dismisses a showing dialog, or does
            // nothing.
            val isOnCurrentDestination = navController?.currentBackStackEntry?.id == tag
            when {
                navController != null && isOnCurrentDestination -> navController.popBackStack()
                dialog?.isShowing == true -> dismissAllowingStateLoss()
            }
        }
    }
}
