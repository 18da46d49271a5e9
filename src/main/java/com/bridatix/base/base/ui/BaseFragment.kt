/*
 * Provides a generic base for fragments that inflate a ViewBinding and get a view model from the
 * subclass's two type arguments, read by reflection. onCreateView creates the binding and the view
 * model. onViewCreated then runs the subclass setup hooks in a fixed order and starts collecting
 * the view model's loading and error flows. onDestroyView drops the binding. The location helpers
 * check device location settings through Play Services and keep the caller's callbacks in fields
 * until a result arrives. onResume publishes screen details to ScreenNameEnum and ScreenTracker,
 * and onAttach and onDetach set and clear the link to a parent.
 */
package com.bridatix.base.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.bridatix.accessibility.extensions.applyAccessibilityEnhancements
import com.bridatix.accessibility.manager.AccessibilityManager
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.LoaderHandler
import com.bridatix.base.utils.NoInternetDialogHandler
import com.bridatix.base.utils.PoKeyInjectionInterface
import com.bridatix.base.utils.ScreenNameEnum
import com.bridatix.base.utils.bus.ScreenTracker
import com.bridatix.base.utils.extensions.getBindingMethod
import com.bridatix.base.utils.extensions.getViewModelByLazy
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.location.LocationResult
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A subclass must extend this class directly with concrete VB and VM arguments. The type fields
 * below cast javaClass.genericSuperclass, so an intermediate subclass with no type arguments makes
 * that cast throw.
 */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : HiltFragment() ,ParentToChildInterface{
    private var _binding: VB? = null

    @Inject
    lateinit var accessibilityManager: AccessibilityManager

    /**
     * Set only after startLocationUpdates succeeds in the permission callback, so
     * stopLocationUpdates never stops updates it did not start.
     */
    private var isLocationStarted = false
    /**
     * These hold the callbacks between ensureLocationEnabled and the settings result. Every result
     * path calls at most one of them and clears both, so a later result cannot fire stale
     * callbacks.
     */
    private var locationSettingsCallback: (() -> Unit)? = null
    private var locationSettingsDeniedCallback: (() -> Unit)? = null
    private var bottomSheet : View? = null
    open var idInfoPageType: Int? = null
    open var isFromTrip: Boolean = false
    open var screenBusinessType: BusinessType? = null
    var childToParentInterface: ChildToParentInterface? = null

    var parentToChildInterface: ParentToChildInterface? = null


    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val locationEnableLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                locationSettingsCallback?.invoke()
            } else {
                locationSettingsDeniedCallback?.invoke()
            }
            locationSettingsCallback = null
            locationSettingsDeniedCallback = null
        }

    /**
     * On grant, this starts location updates and marks them started. A failure is shown as a toast
     * with the exception message and is not rethrown.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            showCustomToast("Konum izni verildi")
            try {
                locationHandler.get().startLocationUpdates()
                isLocationStarted = true
            } catch (e: Exception) {
                showCustomToast("Konum başlatma hatası: ${e.message}")
                e.printStackTrace()
            }
        } else {
            showCustomToast("Konum izni reddedildi")
        }
    }

    /**
     * Throws before onCreateView and after onDestroyView. Callbacks that may outlive the view
     * should use bindingOrNull instead.
     */
    val binding get() = _binding!!

    val bindingOrNull get() = _binding

    /**
     * Index 0 is the binding class and index 1 the view model class, matching the declared order
     * VB, VM.
     */
    private val type = javaClass.genericSuperclass as ParameterizedType

    private val bindingClass = type.actualTypeArguments[0] as Class<VB>

    private val viewModelClass = type.actualTypeArguments[1] as Class<VM>

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
        private set

    /**
     * If GPS or network location is already on, onEnabled runs at once and nothing is stored.
     * Otherwise a high-accuracy settings check runs: success calls onEnabled, a resolvable failure
     * shows the system dialog whose result reaches locationEnableLauncher, and any other failure
     * calls onDenied. A second call before the first resolves replaces the stored callbacks.
     */
    protected fun ensureLocationEnabled(onEnabled: () -> Unit, onDenied: () -> Unit = {}) {
        val context = requireContext()
        if (isLocationEnabled(context)) {
            onEnabled()
            return
        }
        locationSettingsCallback = onEnabled
        locationSettingsDeniedCallback = onDenied

        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
        val settingsClient = LocationServices.getSettingsClient(requireActivity())
        val task = settingsClient.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            locationSettingsCallback?.invoke()
            locationSettingsCallback = null
            locationSettingsDeniedCallback = null
        }
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    // The resolution PendingIntent is wrapped so the system dialog's outcome comes
                    // back through locationEnableLauncher, which then clears the callbacks.
                    val intentSenderRequest = androidx.activity.result.IntentSenderRequest.Builder(exception.resolution).build()
                    locationEnableLauncher.launch(intentSenderRequest)
                } catch (sendEx: android.content.IntentSender.SendIntentException) {
                    locationSettingsDeniedCallback?.invoke()
                    locationSettingsCallback = null
                    locationSettingsDeniedCallback = null
                }
            } else {
                locationSettingsDeniedCallback?.invoke()
                locationSettingsCallback = null
                locationSettingsDeniedCallback = null
            }
        }
    }

    /**
     * Either provider is enough, so a device with only network location enabled counts as enabled.
     */
    protected fun isLocationEnabled(context: android.content.Context): Boolean {
        val locationManager = context.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Does nothing when the host activity is not a LoaderHandler.
     */
    private fun showLoader(isLoader: Boolean) {
        (activity as? LoaderHandler)?.showGlobalLoader(isLoader)
    }

    /**
     * Hard cast: throws ClassCastException if the host activity does not implement
     * PoKeyInjectionInterface.
     */
    private fun getPoValue(value: String): String {
        return (activity as PoKeyInjectionInterface).getPoKey(value)
    }

    protected open fun configureAccessibility() {
        // Override in subclasses to configure accessibility
    }

    open suspend fun getBaseCurrentLocation(): LocationResult {
        return locationHandler.get().getCurrentLocation()
    }

    abstract fun initView()
    abstract fun initObservers()
    abstract fun initListeners()

    
    /**
     * The isInitialized check makes this return false instead of throwing when called before
     * injection.
     */
    fun accessibilityEnabled(): Boolean {
        return ::accessibilityManager.isInitialized && accessibilityManager.isTalkBackEnabled()
    }

    /**
     * The view model is both the receiver and the argument, so callers may name it or use its
     * members directly.
     */
    fun viewModelScope(block: suspend VM.(viewModel: VM) -> Unit) {
        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed. Unlike
        // collectFlow, it is not paused below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            block(viewModel, viewModel)
        }
    }

    /**
     * Runs the block only while a binding exists and silently skips it otherwise.
     */
    fun viewBindingScope(block: VB.(binding: VB) -> Unit) {
        bindingOrNull?.let { safeBinding ->
            block(safeBinding, safeBinding)
        }
    }

    fun safeViewBindingScope(block: VB.(binding: VB) -> Unit) {
        // Also requires a view lifecycle owner. Its LiveData holds null when there is no view, and
        // a DESTROYED state fails the INITIALIZED check.
        if (viewLifecycleOwnerLiveData.value?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.INITIALIZED) == true) {
            bindingOrNull?.let { block(it, it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // These are shared static fields, so whichever fragment resumed last wins. For example, a
        // child resuming after its parent overwrites the parent's values.
        ScreenNameEnum.isFromTrip = isFromTrip
        ScreenNameEnum.screenType = screenBusinessType
        ScreenNameEnum.idInfoPageType = idInfoPageType
        ScreenTracker.current = ScreenNameEnum.getDisplayNameFromFragmentName(
            this@BaseFragment::class.java.simpleName
        )
    }

    protected fun stopLocationUpdates() {
        // Errors while stopping are shown as a toast and are not rethrown.
        try {
            if (isLocationStarted) {
                locationHandler.get().stopLocationUpdates()
                isLocationStarted = false
            }
        } catch (e: Exception) {
            showCustomToast("Konum durdurma hatası: ${e.message}")
            e.printStackTrace()
        }
    }

    open fun getBatteryLevel(): Float {
        return batteryManager.getCurrentBatteryLevel()
    }

    private fun observeBaseLiveData() {
        viewModelScope { baseViewModel ->
            baseViewModel.apply {
                // Plain loading is ignored while the blocker loader is active. With blocker true
                // and loading false, the loader stays visible.
                collectBaseFlow(loadingState) {
                    if (!blockerLoadingState.value)
                        showLoader(it)
                }
                collectBaseFlow(blockerLoadingState) {
                    showLoader(it)
                }
                collectBaseFlow(errorState) {
                    it?.let {
                        // Debug logging to track error states
                        Timber.tag("ErrorStateDebug").d("Received errorState: $it, Fragment: ${this@BaseFragment.javaClass.simpleName}")
                        
                        // A missing connection goes to the host's dialog, and an invalid or
                        // disabled user goes to killUser. Everything else may reach
                        // handleErrorState.
                        when (it) {
                            "NO_INTERNET_CONNECTION" -> {
                                (activity as? NoInternetDialogHandler)?.showNoInternetDialog()
                            }

                            "INVALID_USER", "DISABLED_USER" -> {
                                Timber.tag("logOutTest").d("killUser: BASE, Fragment: ${this@BaseFragment.javaClass.simpleName}")
                                killUser()
                            }

                            else -> {
                                // Empty messages and any containing "success" in any case are not
                                // passed on. The Boolean that handleErrorState returns is ignored
                                // here.
                                if (it.isNotEmpty() && !it.contains("success", true)) {
                                    Timber.tag("ErrorStateDebug").d("Showing toast for: $it")
                                    handleErrorState(it)
                                }
                            }
                        }
                        // Resets the error after handling. The null value that results is ignored
                        // by the let above.
                        _errorState.value = null
                    }
                }
            }
        }
    }

    private fun applyBaseAccessibility() {
        binding.root.applyAccessibilityEnhancements()
    }

    open fun initOnCreateView(savedInstanceState: Bundle?) {}

    open fun initOnCreate(savedInstanceState: Bundle?) {}

    /**
     * The default handles nothing and returns false.
     */
    open fun handleErrorState(errorMessage: String): Boolean {
        return false
    }

    open fun killUser() {

    }

    open fun onLoadingStateChanged(isLoading: Boolean) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOnCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Calls the binding's inflate method statically with attachToParent false, because the
        // fragment system attaches the returned root itself.
        _binding = bindingClass.getBindingMethod().invoke(null, inflater, container, false) as VB
        viewModel = viewModelClass.getViewModelByLazy(this)
        initOnCreateView(savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Making the root clickable lets it consume touches, so they do not fall through to views
        // of a fragment beneath it.
        view.isClickable = true
        view.isFocusable = true
        try {
            // Views and listeners are set up before observers, so observer callbacks can rely on
            // them. The base flows start alongside in their own coroutines.
            viewLifecycleOwner.lifecycleScope.launch {
                initView()
                initListeners()
                initAccessibility()
                initObservers()
            }
            observeBaseLiveData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAccessibility() {
        if (accessibilityEnabled()) {
            applyBaseAccessibility()
            configureAccessibility()
        }
    }

    override fun onStop() {
        super.onStop()
        // Location updates stop whenever the fragment is no longer visible, and nothing here
        // restarts them on return.
        stopLocationUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. After this, binding throws and the binding scopes skip
        // their blocks.
        _binding = null
    }

    fun <T> collectFlow(
        flow: Flow<T>,
        onSuccess: (value: T) -> Unit
    ) {
        // Collection runs only while the view is at least STARTED, and it starts again from the
        // beginning of the flow each time the view returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest {
                    onSuccess(it)
                }
            }
        }
    }

    /**
     * The JvmName prevents a JVM signature clash with the two-argument collectFlow, because the
     * extension receiver compiles to a first parameter.
     */
    @JvmName("collectFlowOf")
    fun <T> Flow<T>.collectFlow(onSuccess: (value: T) -> Unit) = collectFlow(this, onSuccess)

    private fun <T> collectBaseFlow(
        flow: Flow<T>,
        onCollect: (value: T) -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest {
                    onCollect(it)
                }
            }
        }
    }

    /**
     * A grandparent fragment is preferred over the host activity. The direct parent fragment is
     * never checked.
     */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        var candidate: ChildToParentInterface? = null
        if (parentFragment?.parentFragment is ChildToParentInterface) {
            candidate = parentFragment?.parentFragment as ChildToParentInterface
        } else if (context is ChildToParentInterface) {
            candidate = context
        }
        childToParentInterface = candidate
    }

    override fun onDetach() {
        super.onDetach()
        // Both links are cleared so the fragment keeps no reference to its parents after
        // detaching.
        childToParentInterface = null
        parentToChildInterface = null
    }
}
