/*
 * Builds a screen's view binding and view model from the subclass's two generic type arguments.
 * onCreate runs a fixed setup order: inflate and set content, fetch the view model, apply
 * accessibility when TalkBack is on, then the three subclass hooks. The binding lives from
 * onCreate until onDestroy clears it. Flows are collected only while the screen is at least
 * started.
 */
package com.bridatix.base.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.bridatix.accessibility.extensions.applyAccessibilityEnhancements
import com.bridatix.accessibility.manager.AccessibilityManager
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.utils.extensions.getActivityViewModel
import com.bridatix.base.utils.extensions.getBindingMethod
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> :
    HiltActivity() {
    private var _binding: VB? = null

    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it.
     */
    protected val binding: VB get() = _binding!!

    lateinit var viewModel: VM
        private set

    @Inject
    lateinit var accessibilityManager: AccessibilityManager

    private fun initGenericBinding() {
        // Works only when the concrete activity extends BaseActivity directly with concrete type
        // arguments; otherwise the casts fail. Index 0 is VB.
        val type =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val bindingMethod = type.getBindingMethod()
        // A null receiver means a static method is called, with the inflater, the content parent
        // and false, so the view is attached only by setContentView.
        _binding = bindingMethod.invoke(
            null,
            LayoutInflater.from(this),
            findViewById<ViewGroup>(android.R.id.content),
            false,
        ) as VB
        setContentView(binding.root)
    }

    private fun initViewModel() {
        val viewModelClass =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        viewModel = viewModelClass.getActivityViewModel(this) as VM
    }

    protected fun viewModelScope(action: VM.() -> Unit) {
        lifecycleScope.launch {
            viewModel.action()
        }
    }

    protected fun viewBindingScope(action: VB.() -> Unit) {
        // Does nothing once the binding has been cleared.
        _binding?.action()
    }

    private fun observeBaseLiveData() = viewModelScope {
    }

    abstract fun initView()

    abstract fun initListeners()

    abstract fun initObservers()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initGenericBinding()
        initViewModel()
        // Must follow initGenericBinding because applyBaseAccessibility reads binding.root.
        initAccessibility()
        initView()
        initListeners()
        initObservers()
    }

    private fun initAccessibility() {
        if (accessibilityEnabled()) {
            applyBaseAccessibility()
            configureAccessibility()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    protected fun <T> collectFlow(flow: Flow<T>, onSuccess: (T) -> Unit) {
        lifecycleScope.launch {
            // Collection stops when the screen stops and restarts from the flow on each start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest {
                    onSuccess(it)
                }
            }
        }
    }

    protected fun <T> collectBaseFlow(flow: Flow<T>, onCollect: (T) -> Unit) {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest {
                    onCollect(it)
                }
            }
        }
    }

    protected open fun configureAccessibility() {
        // Override in screens to add custom accessibility configuration
    }

    private fun accessibilityEnabled(): Boolean =
        ::accessibilityManager.isInitialized &&
            accessibilityManager.isTalkBackEnabled()

    private fun applyBaseAccessibility() {
        val rootView = binding.root
        rootView.applyAccessibilityEnhancements()
    }
}
