/*
 * Shows one trusted contact's name, phone, avatar initial and share preference, with actions to go
 * back, edit the contact or delete it after a confirmation dialog. initView fills the localized
 * labels and draws the contact, and initObservers reacts to three things: an edited contact coming
 * back from the edit screen, the delete dialog's answer, and the view model's deleted event. After
 * a deletion the screen shows a toast, marks the contacts list entry as dirty and returns to that
 * list. The contact field is shared by render, edit and delete, and each reads it with !!, so it
 * must already be set before any of them runs.
 */
package com.bridatix.menu.trustedcontacts.presentation

import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateBackTo
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.resource.R
import com.bridatix.login.databinding.FragmentTrustedContactDetailBinding
import com.bridatix.menu.trustedcontacts.domain.entity.AddTrustedContactArgsModel
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactItem
import com.bridatix.menu.trustedcontacts.domain.entity.avatarInitial
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactShareOption
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrustedContactDetailFR :
    Hilt_TrustedContactDetailFR<FragmentTrustedContactDetailBinding, TrustedContactDetailVM>() {

    /**
     * Lazily reads this destination's navigation arguments, which supply the contact shown on
     * first entry.
     */
    private val trustedContactDetailFRArgs by navArgs<TrustedContactDetailFRArgs>()

    /**
     * Lives on the fragment instance, not the view, so it survives a rebuilt view and can hold a
     * newer copy than the navigation argument.
     */
    private var contact: TrustedContactItem? = null

    override fun initView() {
        // Keeps any contact already held, such as one returned from the edit screen, and falls
        // back to the navigation argument only while the field is still null.
        contact = contact ?: trustedContactDetailFRArgs.contact
        viewModel.trackEvent(EventTypesNew.TRUSTED_CONTACTS_CONTACT_DETAIL_PAGE_VIEWED)

        viewBindingScope {
            tvTitle.text =
                PoKeys.get(PoKeyProperties.trustedContactsContactDetailTitle)
            tvSectionTitle.text =
                PoKeys.get(PoKeyProperties.trustedContactsContactDetailSubTitle)
            tvShareOptionsTitle.text =
                PoKeys.get(PoKeyProperties.trustedContactsAddContactPageSubTitle)
            tvEditContact.text =
                PoKeys.get(PoKeyProperties.trustedContactsContactDetailEdit)

            itemShareEveryTrip.tvLabel.text =
                PoKeys.get(PoKeyProperties.trustedContactsSharePrefece1)
            itemShareEveryTrip.ivStart.setSafeDrawable(R.drawable.ic_share_always)

            // The night window's start and end fill the placeholders of a label that is looked up
            // by a plain key string rather than a PoKeyProperties entry.
            val (nightStart, nightEnd) = viewModel.getNightWindow()
            itemShareNight.tvLabel.text =
                PoKeys.withArgs(
                    "trustedContactsSharePrefece2",
                    nightStart,
                    nightEnd
                )
            itemShareNight.ivStart.setSafeDrawable(R.drawable.ic_moon)

            itemShareManual.tvLabel.text =
                PoKeys.get(PoKeyProperties.trustedContactsSharePrefece3)
            itemShareManual.ivStart.setSafeDrawable(R.drawable.ic_manual_share)

            // Disabled — shows only selected indicator
            itemShareEveryTrip.root.isClickable = false
            itemShareNight.root.isClickable = false
            itemShareManual.root.isClickable = false
        }

        renderContact()
        registerSessionReplayMasking()
    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener {
                navigateBack()
            }
            ivDelete.setOnClickListener {
                viewModel.trackEvent(EventTypesNew.TRUSTED_CONTACTS_DELETE_CONTACT_CLICKED)
                showDeleteConfirmDialog()
            }
            tvEditContact.setOnClickListener {
                viewModel.trackEvent(EventTypesNew.TRUSTED_CONTACTS_EDIT_CONTACT_CLICKED)
                // Fails with a NullPointerException if no contact has been set; the local copy is
                // what gets passed to the edit screen.
                val contact = contact!!

                safeNavigate(TrustedContactDetailFRDirections.actionTrustedContactDetailFRToAddTrustedContactFR(
                    AddTrustedContactArgsModel(contact)
                ))
            }
        }
    }

    override fun initObservers() {
        listenDeleteDialogResult()

        // Runs once per stored value, when this entry gets back a TrustedContactItem under this
        // key, and swaps the displayed contact for the edited one.
        getPopBackBundleOnce(
            "trustedContactUpdatedResult",
            TrustedContactItem::class.java
        ) { updated ->
            contact = updated
            renderContact()
        }

        viewModelScope {
            viewModel.deleted.collectFlow { deleted ->
                if (deleted?.getContentIfNotHandled() == null) return@collectFlow
                viewModel.trackEvent(EventTypesNew.TRUSTED_CONTACTS_CONTACT_DELETED)
                showCustomToast(
                    PoKeys.get(PoKeyProperties.trustedContactsRemovedToastMessage)
                )
                // Flag the contacts list in the back stack as dirty.
                runCatching {
                    findNavController()
                        .getBackStackEntry(com.bridatix.login.R.id.trustedContactsFR)
                        .savedStateHandle["trustedContactsListDirty"] = true
                }
                // Pops the back stack down to the contacts list, which can then read the dirty
                // flag from its saved state.
                navigateBackTo(com.bridatix.login.R.id.trustedContactsFR)
            }
        }
    }

    /**
     * The heading and button announcements reuse the text currently shown in tvTitle and
     * tvEditContact.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvTitle.accessibility {
                heading(tvTitle.text.toString())
            }
            tvEditContact.accessibility {
                asButton(tvEditContact.text.toString())
            }
        }
    }

    /**
     * The phone line strips any leading plus from the country code before adding one, so
     * countryCode "+44" or "44" with phoneNumber "123" both show "+44123".
     */
    private fun renderContact() {
        viewBindingScope {
            tvName.text = contact!!.name
            tvPhoneNumber.text =
                "+${contact!!.countryCode.removePrefix("+")}${contact!!.phoneNumber}"
            tvAvatar.text = contact!!.avatarInitial()
            applySelectedShareOption(contact!!.shareOption)
        }
    }

    /**
     * The dialog key must match the key passed to setFragmentResultListener in
     * listenDeleteDialogResult, or the answer is never received; isCancelable = false means the
     * user can leave the dialog only through its two buttons.
     */
    private fun showDeleteConfirmDialog() {
        val model = DynamicDialogsArgsModel(
            titleText = PoKeys.get(PoKeyProperties.trustedContactsDeleteContactTitle),
            descriptionText = PoKeys.get(PoKeyProperties.trustedContactsDeleteContactBody),
            approveButtonText = PoKeys.get(PoKeyProperties.trustedContactsDeleteContactButton1),
            isApproveClickVisibility = true,
            cancelButtonText = PoKeys.get(PoKeyProperties.trustedContactsDeleteContactButton2),
            isCancelClickVisibility = true,
            isCancelable = false,
            key = "trustedContactDeleteDialog"
        )
        safeNavigate(
            TrustedContactDetailFRDirections
                .actionGlobalDynamicDialogFR(model)
        )
    }

    private fun listenDeleteDialogResult() {
        setFragmentResultListener(
            "trustedContactDeleteDialog"
        ) { _, bundle ->
            val isCancelled = bundle.getBoolean("result_key")
            if (isCancelled.not()) deleteContact()
        }
    }

    private fun deleteContact() {
        // The view model performs the removal, and success comes back through the deleted flow
        // collected in initObservers.
        viewModel.deleteContact(contact!!.id)
    }

    /**
     * Each row's check mark is shown only when option equals that row's value and hidden
     * otherwise, so rendering again after an edit clears the previous mark.
     */
    private fun applySelectedShareOption(option: TrustedContactShareOption) {
        viewBindingScope {
            if (option == TrustedContactShareOption.ALWAYS) {
                itemShareEveryTrip.ivCheck.visible()
            } else {
                itemShareEveryTrip.ivCheck.gone()
            }
            if (option == TrustedContactShareOption.NIGHT_ONLY) {
                itemShareNight.ivCheck.visible()
            } else {
                itemShareNight.ivCheck.gone()
            }
            if (option == TrustedContactShareOption.MANUAL) {
                itemShareManual.ivCheck.visible()
            } else {
                itemShareManual.ivCheck.gone()
            }
        }
    }

    /**
     * The error message is treated as a localization key: "UNKNOWN_ERROR" and blank messages show
     * nothing, and a key that resolves to blank text falls back to the generic warning. It returns
     * true on every path, including when no toast is shown.
     */
    override fun handleErrorState(errorMessage: String): Boolean {
        if (errorMessage != "UNKNOWN_ERROR" && errorMessage.isNotEmptyOrBlank()) {
            val warningMessage = PoKeys.get(errorMessage)
            if (warningMessage.isNotEmptyOrBlank()) {
                showCustomToast(warningMessage)
            } else {
                showCustomToast(PoKeys.get(PoKeyProperties.genericWarningMessage))
            }
        }
        return true
    }

    private fun registerSessionReplayMasking() {
        viewBindingScope {
            // Name, phone number and avatar initial are the views masked in session replay.
            registerSessionReplaySensitiveViews(arrayOf<View>(tvName, tvPhoneNumber, tvAvatar), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
    }
}
