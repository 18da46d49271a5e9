/*
 * Shows the user's trusted contacts and lets them add one either from the phone's contact picker
 * or by typing it in; both routes are blocked by a dialog once the view model reports the maximum
 * is reached. initView binds the permission manager, builds the PermissionHandler, wires the
 * adapter and texts, then asks the view model for the list; initObservers swaps between the empty
 * state and the list on each emission and reloads when a returning screen flags the list as dirty.
 * The picker route runs permission request, ACTION_PICK on phone rows, a query of the picked URI,
 * number normalisation, then navigation to the add screen with prefilled fields. The permission
 * manager bound in initView is unbound in onDestroyView.
 */
package com.bridatix.menu.trustedcontacts.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asSecondaryButton
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.databinding.FragmentTrustedContactsBinding
import com.bridatix.menu.trustedcontacts.domain.entity.AddTrustedContactArgsModel
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactItem
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.permission.util.PermissionHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrustedContactsFR : Hilt_TrustedContactsFR<FragmentTrustedContactsBinding, TrustedContactsVM>() {

    private val args: TrustedContactsFRArgs by navArgs()

    /**
     * Assigned in initView; clickContactPicker reads it, so a click arriving before initView has
     * run would throw UninitializedPropertyAccessException.
     */
    private lateinit var permissionHandler: PermissionHandler
    /**
     * Lazy, so one adapter exists per fragment instance and is reattached to each new RecyclerView
     * if the view is recreated.
     */
    private val trustedContactsAdapter by lazy {
        TrustedContactsAdapter(
            onItemClick = ::onContactClicked,
            maskSensitiveView = ::maskContactSensitiveView,
        )
    }

    override fun initView() {
        // Bound before the handler is built because the handler is given this same manager.
        viewModel.permissionManager.bind(this)
        // Its coroutines run in the view lifecycle scope, so pending permission work is cancelled
        // when the view is destroyed.
        permissionHandler = PermissionHandler(
            permissionManager = viewModel.permissionManager,
            coroutineScope = viewLifecycleOwner.lifecycleScope
        )

        viewBindingScope {
            rvTrustedContacts.layoutManager = LinearLayoutManager(requireContext())
            rvTrustedContacts.adapter = trustedContactsAdapter
            tvTitle.text = PoKeys.get(PoKeyProperties.trustedContactsMenuTitle)
            tvDescription.text = PoKeys.get(PoKeyProperties.trustedContactsPageDescription)
            tvEmptyState.text = PoKeys.get(PoKeyProperties.trustedContactsPageSubText)

            btnAddFromPhonebook.btnApply.asPrimaryButton()
            btnAddFromPhonebook.btnApply.text =
                PoKeys.get(PoKeyProperties.trustedContactsPageAddContactButton1)

            btnAddManually.btnApply.asSecondaryButton()
            btnAddManually.btnApply.text =
                PoKeys.get(PoKeyProperties.trustedContactsPageAddContactButton2)
        }
        viewModel.fetchContacts()
    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener { navigateBack() }

            btnAddFromPhonebook.btnApply.setOnClickListener {
                // Checked at click time rather than when the view is built, so the count reflects
                // whatever list has loaded since.
                if (viewModel.isMaxReached()) {
                    showMaxReachedDialog()
                } else {
                    // "Contacts" or "Manual" goes out as the TYPE property; SOURCE comes from the
                    // navigation args.
                    trackAddContactClicked("Contacts")
                    clickContactPicker()
                }
            }

            btnAddManually.btnApply.setOnClickListener {
                if (viewModel.isMaxReached()) {
                    showMaxReachedDialog()
                } else {
                    trackAddContactClicked("Manual")
                    safeNavigate(
                        TrustedContactsFRDirections.actionTrustedContactsFRToAddTrustedContactFR(
                            AddTrustedContactArgsModel()
                        )
                    )
                }
            }
        }
    }

    override fun initObservers() {
        viewModelScope {
            collectFlow(viewModel.contacts) { items ->
                viewBindingScope {
                    // On an empty list nothing is submitted, so the adapter keeps its previous
                    // items while hidden; the next non-empty emission replaces them.
                    if (items.isEmpty()) {
                        llEmptyState.visible()
                        rvTrustedContacts.gone()
                    } else {
                        llEmptyState.gone()
                        rvTrustedContacts.visible()
                        trustedContactsAdapter.submitList(items)
                    }
                }
            }
        }
        // A screen popped back to this one can set this flag; true triggers a reload, false keeps
        // the current list.
        getPopBackBundleOnce("trustedContactsListDirty", Boolean::class.java) { dirty ->
            if (dirty) viewModel.fetchContacts()
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            // Labels are built from the current texts, so they match the strings set in initView
            // only when that has already run.
            tvTitle.accessibility { heading(tvTitle.text.toString()) }
            btnAddFromPhonebook.btnApply.accessibility { asButton(btnAddFromPhonebook.btnApply.text.toString()) }
            btnAddManually.btnApply.accessibility { asButton(btnAddManually.btnApply.text.toString()) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the bind in initView so the manager does not keep this fragment after its
        // view is gone.
        viewModel.permissionManager.unbind()
    }

    private fun clickContactPicker() {
        // Captured before the request so a granted response is tracked only when this request
        // produced the grant, not when it was already held; a denial is always tracked.
        val hadPermission = viewModel.permissionManager
            .isPermissionGranted(Manifest.permission.READ_CONTACTS)

        permissionHandler.requestContactsPermission(
            fragment = this,
            onGranted = {
                if (!hadPermission) {
                    trackContactAccessResponse(true)
                }
                openContactPicker()
            },
            onDenied = {
                trackContactAccessResponse(false)
            }
        )
    }

    private fun trackAddContactClicked(type: String) {
        viewModel.trackEvent(
            EventTypesNew.TRUSTED_CONTACTS_ADD_CONTACT_CLICKED,
            mapOf(
                PropertyName.TYPE.toString() to type,
                PropertyName.SOURCE.toString() to args.source,
            )
        )
    }

    private fun trackContactAccessResponse(response: Boolean) {
        viewModel.trackEvent(
            EventTypesNew.CONTACT_ACCESS_ALLOWED,
            mapOf(
                PropertyName.RESPONSE.toString() to response
            )
        )
    }

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val contactPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled pick or a missing data URI ends here with no navigation.
                result.data?.data?.let { uri ->
                    val projection = arrayOf(
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.Contacts.DISPLAY_NAME
                    )
                    // use closes the cursor after reading; a null cursor or no first row also ends
                    // with no navigation.
                    requireContext().contentResolver.query(uri, projection, null, null, null)
                        ?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                val numberIdx =
                                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                                val nameIdx =
                                    cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                                // getColumnIndex returns -1 for a missing column; the number is
                                // required, while a missing name column just passes null.
                                if (numberIdx != -1) {
                                    // A null number value also stops the flow.
                                    cursor.getString(numberIdx)?.let { rawPhone ->
                                        val name =
                                            if (nameIdx != -1) cursor.getString(nameIdx) else null
                                        navigateToAddWithPrefill(name, rawPhone)
                                    }
                                }
                            }
                        }
                }
            }
        }

    private fun openContactPicker() {
        // Picking from the phone-number table returns a URI for one number row, which is why the
        // query above can read NUMBER directly.
        val intent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        )
        contactPickerLauncher.launch(intent)
    }

    /**
     * The name is passed as is, possibly null; only the phone is normalised.
     */
    private fun navigateToAddWithPrefill(name: String?, rawPhone: String) {
        safeNavigate(
            TrustedContactsFRDirections.actionTrustedContactsFRToAddTrustedContactFR(
                AddTrustedContactArgsModel(
                    prefillName = name,
                    prefillPhone = formatPhoneNumber(rawPhone)
                )
            )
        )
    }

    // Keeps digits and '+', and drops the leading zero of 11-digit local numbers.
    private fun formatPhoneNumber(rawPhone: String): String {
        // Example: "0 (555) 123-45-67" becomes "05551234567", and "+1 555 0100" becomes
        // "+15550100"; a '+' is kept wherever it appears, not only at the start.
        val digitsOnly = rawPhone.replace(Regex("[^\\d+]"), "")
        return when {
            digitsOnly.startsWith("+") -> digitsOnly
            // Example: "05551234567" has 11 digits and a leading 0, giving "5551234567"; "0123"
            // keeps its zero because its length is not 11.
            digitsOnly.startsWith("0") && digitsOnly.length == 11 -> digitsOnly.removePrefix("0")
            else -> digitsOnly
        }
    }

    private fun showMaxReachedDialog() {
        // This local args shadows the navigation-args property for the rest of the function; the
        // dialog shows only an approve button and can be dismissed by back or an outside touch.
        val args = DynamicDialogsArgsModel(
            titleText = PoKeys.get(PoKeyProperties.trustedContactsOverCapacityTitle),
            descriptionText = PoKeys.get(PoKeyProperties.trustedContactsOverCapacityBody),
            approveButtonText = PoKeys.get(PoKeyProperties.trustedContactsOverCapacityButton),
            isApproveClickVisibility = true,
            isCancelClickVisibility = false,
            isCancelable = true,
            isCanceledOnTouchOutside = true,
            key = "trustedContactsMaxReached",
        )
        safeNavigate(
            TrustedContactsFRDirections.actionGlobalDynamicDialogFR(
                argsModel = args
            )
        )
    }

    /**
     * The whole item is handed to the detail screen as its navigation argument.
     */
    private fun onContactClicked(contact: TrustedContactItem) {
        safeNavigate(
            TrustedContactsFRDirections.actionTrustedContactsFRToTrustedContactDetailFR(
                contact = contact
            )
        )
    }

    /**
     * Called by the adapter for each view it wants hidden in session replay; registers that single
     * view under the SENSITIVE_VIEWS scope.
     */
    private fun maskContactSensitiveView(view: View) {
        registerSessionReplaySensitiveViews(arrayOf(view), SessionReplayMaskScope.SENSITIVE_VIEWS)
    }
}
