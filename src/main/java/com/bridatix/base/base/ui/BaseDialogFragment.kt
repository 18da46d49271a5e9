/*
 * A dialog fragment base class that builds its view binding and view model by reflection from the
 * two type arguments a subclass passes to it. It then runs the subclass hooks in a fixed order.
 * onCreateView sets up the binding and view model. onViewCreated runs view, listener,
 * accessibility and observer setup. onStart sizes the dialog window. The binding is valid only
 * between onCreateView and onDestroyView. The flow helpers collect on the view lifecycle, and
 * sendResultAndDismiss posts its results at most once per instance.
 */
package com.bridatix.base.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.bridatix.accessibility.extensions.applyAccessibilityEnhancements
import com.bridatix.accessibility.manager.AccessibilityManager
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.utils.extensions.getBindingMethod
import com.bridatix.base.utils.extensions.getViewModelByLazy
import com.bridatix.resource.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
abstract class BaseDialogFragment<VB : ViewBinding, VM : BaseViewModel> : HiltDialogFragment(), ParentToChildInterface {
    /**
     * The cast fails unless the runtime class extends this class directly with concrete type
     * arguments, because an intermediate generic subclass would yield a type variable rather than
     * a Class.
     */
    private val type = javaClass.genericSuperclass as ParameterizedType
    private val bindingClass = type.actualTypeArguments[0] as Class<VB>
    private val viewModelClass = type.actualTypeArguments[1] as Class<VM>

    private var _binding: VB? = null
    /**
     * Throws NullPointerException before onCreateView or after onDestroyView.
     */
    protected val binding: VB get() = _binding!!

    private lateinit var _viewModel: VM
    /**
     * Throws UninitializedPropertyAccessException if read before onCreateView.
     */
    protected val viewModel: VM get() = _viewModel

    /**
     * Set by sendResultAndDismiss so that repeat calls post nothing.
     */
    private var isAlreadyDismissed: Boolean = false

    @Inject
    lateinit var accessibilityManager: AccessibilityManager

    /**
     * Relies on viewLifecycleOwner, so it may only be called while the view exists, and the
     * coroutine is cancelled when the view is destroyed.
     */
    protected fun viewModelScope(action: suspend VM.() -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            action(viewModel)
        }
    }

    protected fun viewBindingScope(action: VB.() -> Unit) {
        // Does nothing when the binding is null, such as after onDestroyView.
        _binding?.action()
    }

    open fun initOnCreate(savedInstanceState: Bundle?) {}
    open fun initOnCreateView(savedInstanceState: Bundle?) {}

    abstract fun initView()
    abstract fun initObservers()
    abstract fun initListeners()

    // ------------------- Lifecycle -------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOnCreate(savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val method = bindingClass.getBindingMethod()
        // Invokes the binding method statically with a null receiver, passing false as the last
        // argument so the inflated root is not attached to the container.
        _binding = method.invoke(null, inflater, container, false) as VB
        // Created after the binding so that initOnCreateView can use both the binding and the view
        // model.
        _viewModel = viewModelClass.getViewModelByLazy(this)
        initOnCreateView(savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers start last, so emissions reach views and listeners that are already set up. An
        // exception in any step skips the steps after it and dismisses the dialog.
        try {
            initView()
            initListeners()
            initAccessibility()
            initObservers()
        } catch (e: Exception) {
            e.printStackTrace()
            dismissAllowingStateLoss()
        }
    }

    // ------------------- Accessibility -------------------

    private fun accessibilityEnabled(): Boolean =
        ::accessibilityManager.isInitialized && accessibilityManager.isTalkBackEnabled()

    override fun onStart() {
        super.onStart()
        if (accessibilityEnabled()) {
            // Runs on every onStart, and only while TalkBack is reported enabled.
            ViewCompat.setAccessibilityPaneTitle(binding.root, " ")
        }
        dialog?.window?.let { window ->
            val params = window.attributes
            val horizontalPadding = resources.getDimensionPixelSize(R.dimen.other_16dp)
            // For example, on a 1080 px screen where the dimension resolves to 48 px, the width
            // becomes 1080 - 96 = 984 px, leaving an equal margin on each side.
            params.width = resources.displayMetrics.widthPixels - horizontalPadding * 2
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
            // Makes the window itself draw nothing, so only the inflated layout supplies the
            // visible background.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun applyBaseAccessibility() {
        binding.root.applyAccessibilityEnhancements()
    }

    protected open fun configureAccessibility() {}

    private fun initAccessibility() {
        // This is called from the try block in onViewCreated, so an exception thrown here
        // dismisses the dialog before observers are set up.
        if (accessibilityEnabled()) {
            applyBaseAccessibility()
            configureAccessibility()
        }
    }

    // ------------------- Lifecycle cleanup -------------------

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here and later reads
        // through binding will throw.
        _binding = null
    }

    // ------------------- Flow helpers -------------------

    fun <T> collectFlow(flow: Flow<T>, onSuccess: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle drops below STARTED and starts over from
            // the flow when it returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest(onSuccess)
            }
        }
    }

    @JvmName("collectFlowOf")
    fun <T> Flow<T>.collectFlow(onSuccess: (T) -> Unit) = collectFlow(this, onSuccess)

    /**
     * Behaves exactly like collectFlow.
     */
    private fun <T> collectBaseFlow(flow: Flow<T>, onCollect: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest(onCollect)
            }
        }
    }

    // ------------------- Dismiss helpers -------------------

    fun sendResultAndDismiss(resultKey: String, data: Bundle) {
        if (!isAlreadyDismissed) {
            isAlreadyDismissed = true
            val bundle = Bundle()
            bundle.putBoolean("closed", true)
            // The fixed close notice is posted before the caller's result, and both go to the
            // parent fragment manager.
            parentFragmentManager.setFragmentResult("base_bottom_sheet_closed", bundle)
            parentFragmentManager.setFragmentResult(resultKey, data)
            // If the dialog is detached or not showing, the results are still posted and the flag
            // is still set, but no dismiss call is made.
            if (isAdded && (dialog?.isShowing == true)) {
                dismissAllowingStateLoss()
            }
        }
    }
}
