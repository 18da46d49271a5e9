/*
 * Provides a generic base screen that builds its view binding and Koin view model from the class
 * arguments it receives, sets the binding root as content in onCreate, and connects the view
 * model's progress and error LiveData to a loading indicator and handleMessage. It registers
 * itself with a NetworkStateReceiver in onCreate and removes it in onDestroy, showing an
 * indefinite Snackbar while the network is down. Back presses go through an OnBackPressDispatcher,
 * which either does the default back action or, when the launch intent flagged a deep link,
 * restarts into MainActivityKt through the navigator. It also wraps the base context through
 * LocaleHelper and gives TedPermission helpers.
 */
package com.bridatix.base

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermissionUtil
import com.gun0912.tedpermission.normal.TedPermission
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.helpers.AppKoin
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.LoadingIndicator
import com.bridatix.common.listeners.DeepLikNavigator
import com.bridatix.common.listeners.OnBackPressDispatcher
import com.bridatix.common.receiver.NetworkStateReceiver
import com.bridatix.common.utils.LocaleHelper
import com.bridatix.marti.ui.activities.main.MainActivityKt
import com.bridatix.model.enums.ErrorType
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseActivity<VB : ViewBinding, BVM : BaseViewModel<out BaseRepo>>(
    viewBindingType: KClass<out VB>, viewModelType: KClass<out BVM>
) : AppCompatActivity(), NetworkStateReceiver.NetworkStateReceiverListener, LifecycleEventObserver {

    /**
     * The binding is made on first access, which onCreate makes happen at setContentView, so
     * subclasses can read it from onCreate on.
     */
    open val viewBinding: VB by lazy {
        AppKoin.extGetActivityViewBinding(layoutInflater, viewBindingType)
    }
    val localData: CommonLocalData by lazy { CommonLocalData.getInstance() }

    fun viewBinding(action: (VB) -> Unit) {
        action(viewBinding)
    }

    /**
     * Resolved lazily through Koin from viewModelType, so the first read in onCreate creates or
     * reuses the model bound to this activity.
     */
    val viewModel: BVM by viewModel(clazz = viewModelType)

    fun viewModel(action: (BVM) -> Unit) {
        action(viewModel)
    }

    /**
     * Assigned in onCreate before the observers are attached, because observerProgressBar calls it
     * and a lateinit read before that would throw.
     */
    private lateinit var progressBar: LoadingIndicator
    open val observerProgressBar: Observer<Boolean> =
        Observer { show ->
            when (show) {
                true -> progressBar.show()
                false -> progressBar.hide()
                else -> Unit
            }
        }
    open val observerErrMsg: Observer<ErrorType> =
        Observer { type -> handleMessage(type) }
    /**
     * Receives hasDeepLink from onBackPressed: false runs the normal back handling, true opens
     * MainActivityKt with an empty Bundle instead of going back.
     */
    private val dispatcher: OnBackPressDispatcher<Boolean> = OnBackPressDispatcher { state ->
        when (state!!) {
            false -> onBackPressedDispatcher.onBackPressed()
            true -> {
                try {
                    navigator.navigate(MainActivityKt::class.java, Bundle())
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private var snackBar: Snackbar? = null
    private var snackBarView: View? = null

    private lateinit var networkStateReceiver: NetworkStateReceiver

    /**
     * Starts the given class with CLEAR_TOP and NEW_TASK, copies the bundle as extras, then
     * finishes this activity; the bundle must not be null because of the !!.
     */
    open val navigator: DeepLikNavigator<Class<*>> by lazy {
        DeepLikNavigator<Class<*>> { c, b ->
            startActivity(Intent(this.applicationContext, c).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtras(b!!)
            })
            finish()
        }
    }

    /**
     * Set in onCreate from the intent extra "hasInsiderDeeplink", defaulting to false when the
     * extra or the extras bundle is absent.
     */
    var hasDeepLink = false
    @CallSuper
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // The root view is kept as the Snackbar anchor; the network callbacks only act while it is
        // non-null.
        snackBarView = viewBinding.root
        lifecycle.addObserver(this)
        intent.extras?.let { hasDeepLink = it.getBoolean("hasInsiderDeeplink", false) }
        progressBar = LoadingIndicator(this)
        networkStateReceiver = NetworkStateReceiver()
        networkStateReceiver.addListener(this)
        // This registration is paired with unregisterReceiver in onDestroy; onDestroy assumes
        // onCreate got this far, since networkStateReceiver is lateinit.
        registerReceiver(
            networkStateReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        viewModel.showProgress.observe(this, observerProgressBar)
        viewModel.errMsg.observe(this, observerErrMsg)
    }

    @CallSuper
    public override fun onDestroy() {
        super.onDestroy()
        networkStateReceiver.removeListener(this)
        unregisterReceiver(networkStateReceiver)
    }

    @CallSuper
    override fun onBackPressed() {
        dispatcher.onBackPresses(hasDeepLink)
    }

    /**
     * The context returned by LocaleHelper.onAttach is what gets attached, so resources for this
     * activity are read through it.
     */
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            LocaleHelper.onAttach(newBase)
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                with(KtxUtils) { isMockGpsEnabled }
            }

            else -> {}
        }
    }

    // Calls block with true when the permission is denied and false when it is granted.
    fun requestPermission(
        permissions: String, block: (Boolean) -> Unit
    ) = TedPermission.create().setPermissions(permissions)
        .setPermissionListener(object : PermissionListener {
            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                block(true)
            }

            override fun onPermissionGranted() {
                block(false)
            }
        }).check()

    /**
     * Takes one permission string and asks TedPermissionUtil whether it is granted, without
     * showing any prompt.
     */
    fun hasPermission(permissions: String) =
        TedPermissionUtil.isGranted(permissions)

    /**
     * Only a Snackbar that is currently shown gets dismissed; with none created yet, nothing
     * happens.
     */
    override fun networkAvailable() {
        if (snackBar != null && snackBar!!.isShown && snackBarView != null) snackBar!!.dismiss()
    }

    override fun networkUnavailable() {
        if (snackBarView != null) showSnack(snackBarView!!)
    }

    private fun showSnack(view: View) {
        // The text depends on a fresh connectivity check at the time the Snackbar is built, not on
        // which callback triggered it.
        val message = if (NetworkStateReceiver.isConnected(this)) {
            getString(R.string.reconnect_internet)
        } else {
            getString(R.string.not_connected_internet)
        }
        if (snackBarView != null) {
            // LENGTH_INDEFINITE keeps the message up until networkAvailable dismisses it.
            snackBar = Snackbar.make(
                view,
                message,
                Snackbar.LENGTH_INDEFINITE
            )
            snackBar?.view?.findViewById<TextView>(R.id.snackbar_text)?.setTextColor(
                Color.WHITE
            )
            snackBar?.show()
        }
    }
}
