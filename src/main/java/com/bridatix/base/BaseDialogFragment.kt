/*
 * Base dialog that wires a view binding and a Koin view model of the given classes into a
 * DialogFragment, shows a loading indicator and alerts driven by the view model's showProgress and
 * errMsg live data, and shows a snackbar while connectivity is lost. onCreate builds the loading
 * indicator and registers a connectivity receiver on the host activity, which onDestroy
 * unregisters. onCreateView attaches the observers to the view lifecycle and stores the binding
 * root as the snackbar anchor, which onDestroyView clears. The receiver then calls
 * networkUnavailable and networkAvailable to show or dismiss an indefinite snackbar.
 */
package com.bridatix.base

import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.bridatix.base.legacybase.BaseActivity
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.helpers.AppKoin
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.LoadingIndicator
import com.bridatix.common.helpers.navigateToReflection
import com.bridatix.common.receiver.NetworkStateReceiver
import com.bridatix.model.enums.ErrorType
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.reflect.KClass

abstract class BaseDialogFragment<VB : ViewBinding, BVM : BaseViewModel<out BaseRepo>>(
    viewBindingType: KClass<out VB>,
    viewModelType: KClass<out BVM>,
) : DialogFragment(),
    NetworkStateReceiver.NetworkStateReceiverListener {

    /**
     * Registered on the host activity in onCreate and unregistered in onDestroy, so both calls
     * must stay paired.
     */
    private lateinit var networkStateReceiver: NetworkStateReceiver

    /**
     * Non-null only between onCreateView and onDestroyView; the snackbar methods do nothing while
     * it is null.
     */
    private var snackBarView: View? = null
    private var snackBar: Snackbar? = null

    private lateinit var progressBar: LoadingIndicator

    val viewModel: BVM by viewModel(clazz = viewModelType)
    val localData: CommonLocalData = CommonLocalData.getInstance()
    /**
     * Built once, on first access, from this fragment's context and then reused, so every
     * onCreateView returns the same root view.
     */
    val viewBinding: VB by lazy {
        val layoutInflater = LayoutInflater.from(requireContext())
        AppKoin.extGetActivityViewBinding(
            layoutInflater,
            viewBindingType
        )
    }

    /**
     * Null values are ignored: only true shows the indicator and only false hides it; the
     * indicator is created in onCreate, before observing starts.
     */
    open val observerProgressBar = Observer<Boolean> { show ->
        if (show == true) {
            progressBar.show()
        } else if (show == false) {
            progressBar.hide()
        }
    }

    // Shows the matching alert for each error type reported by the view model
    private val errMgsObserver = Observer<ErrorType?> { errorType ->
        when (errorType) {
            ErrorType.INVALID_USER ->
                BaseActivity.killUser(requireContext())

            ErrorType.DISABLED_USER ->
                KtxUtils.showAlert(
                    requireContext(),
                    getString(R.string.disable_user_alert_title),
                    getString(R.string.disable_user_alert_content)
                ) {
                    // The nullable context is checked because this callback can run after the
                    // fragment is detached, when requireContext would throw.
                    if (context != null) BaseActivity.killUser(context)
                }

            // Offers to open the debt payment screen by class name; this error type's resId must
            // be non-null here, or the !! throws.
            ErrorType.ABG_PAY_DEBT ->
                KtxUtils.showConfirmAlert(
                    context = requireContext(),
                    positiveButtonText = getString(R.string.btn_pay_debt),
                    negativeButtonText = getString(R.string.dialog_cancel),
                    message = getString(errorType.resId!!)
                ) { isConfirm ->
                    if (isConfirm)
                        activity?.navigateToReflection("com.bridatix.commonui.activity.debt.PayDebtActivity")
                }

            else -> {
                // A null error type also lands here and uses the UNDEFINED_EXCEPTION text.
                val message = getString(errorType?.resId ?: ErrorType.UNDEFINED_EXCEPTION.resId!!)
                // The alert is skipped only when the type is SUCCESS and its text is empty; for
                // example, SUCCESS with a non-empty string still shows an alert.
                if (message.isNotEmpty() || errorType != ErrorType.SUCCESS) {
                    KtxUtils.showAlert(requireContext(), message = message)
                }
            }
        }
    }

    fun viewBinding(action: (VB.() -> Unit)) {
        action.invoke(viewBinding)
    }

    fun viewModel(action: (BVM.() -> Unit)) {
        action.invoke(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        progressBar = LoadingIndicator(activity)
        networkStateReceiver = NetworkStateReceiver()
        networkStateReceiver.addListener(this)
        activity.registerReceiver(
            networkStateReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again when the view is recreated.
        viewModel.showProgress.observe(viewLifecycleOwner, observerProgressBar)
        viewModel.errMsg.observe(viewLifecycleOwner, errMgsObserver)
        snackBarView = viewBinding.root
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Once the anchor is cleared, later connectivity callbacks skip the snackbar because the
        // view is gone.
        snackBarView = null
        super.onDestroyView()
    }

    private fun showSnack(viewContainer: View) {
        // The text depends on the state at call time: the reconnect text when connected, the
        // not-connected text otherwise.
        val messageToUser: String = if (NetworkStateReceiver.isConnected(context)) {
            getString(R.string.reconnect_internet)
        } else {
            getString(R.string.not_connected_internet)
        }
        // Builds a new indefinite snackbar on every call, replaces the stored reference and sets
        // its text to white.
        snackBarView?.let {
            snackBar = Snackbar.make(
                viewContainer,
                messageToUser,
                Snackbar.LENGTH_INDEFINITE
            )
            val sbView = snackBar?.view
            val textView = sbView?.findViewById<TextView>(R.id.snackbar_text)
            textView?.setTextColor(Color.WHITE)
            snackBar?.show()
        }
    }

    override fun networkAvailable() {
        // Dismisses the snackbar only if it is currently shown while the view still exists;
        // otherwise nothing happens.
        if (snackBar != null && snackBar!!.isShown && snackBarView != null) {
            snackBar?.dismiss()
        }
    }

    override fun networkUnavailable() {
        snackBarView?.let { showSnack(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        networkStateReceiver.removeListener(this)
        requireActivity().unregisterReceiver(networkStateReceiver)
    }

    /**
     * Returns false without showing once the manager has saved its state, because committing the
     * show transaction then throws IllegalStateException. Otherwise it shows the dialog, tagged
     * with the simple class name, and returns true.
     */
    open fun show(fragmentManager: FragmentManager): Boolean {
        if (fragmentManager.isStateSaved) {
            return false
        }

        show(fragmentManager, this.javaClass.simpleName)

        return true
    }
}
