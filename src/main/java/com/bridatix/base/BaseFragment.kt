/*
 * Base fragment that supplies a lazily built view binding and a Koin view model shared with the
 * host activity. Setup runs from onViewCreated in a fixed order: initView, then initObservers,
 * then initListeners. The base observers toggle a loading indicator and pass each error to the
 * activity's handleMessage.
 */
package com.bridatix.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.bridatix.common.helpers.AppKoin
import com.bridatix.common.helpers.LoadingIndicator
import com.bridatix.model.enums.ErrorType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.reflect.KClass

abstract class BaseFragment<VB : ViewBinding, BVM : BaseViewModel<out BaseRepo>>(
    viewBindingType: KClass<out VB>,
    viewModelType: KClass<out BVM>,
) : Fragment() {
    /**
     * sharedViewModel scopes the instance to the host activity, so fragments in one activity that
     * ask for the same class get the same view model.
     */
    val viewModel: BVM by sharedViewModel(clazz = viewModelType)
    val viewBinding: VB by lazy {
        AppKoin.extGetActivityViewBinding(
            layoutInflater,
            viewBindingType
        )
    }

    /**
     * Created on first use and bound to the host activity.
     */
    private val progressBar by lazy { LoadingIndicator(requireActivity()) }

    open val observerProgressBar = Observer<Boolean> { show ->
        if (show == true) {
            progressBar.show()
        } else if (show == false) {
            progressBar.hide()
        }
    }
    /**
     * Errors are dropped while the fragment has no activity.
     */
    open val observerErrMsg = Observer<ErrorType> { errorType ->
        activity?.let {
            it.handleMessage(errorType)
        }
    }


    /**
     * Overrides must call super, or the two base observers are never registered.
     */
    @CallSuper
    open fun initObservers() {
        viewModel.showProgress.observe(viewLifecycleOwner, observerProgressBar)
        viewModel.errMsg.observe(viewLifecycleOwner, observerErrMsg)
    }

    abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
        initListeners()
    }

    fun viewBinding(action: (VB.() -> Unit)) {
        action.invoke(viewBinding)
    }

    fun viewModel(action: (BVM.() -> Unit)) {
        action.invoke(viewModel)
    }

    @CallSuper
    open fun initListeners(){
    }
}
