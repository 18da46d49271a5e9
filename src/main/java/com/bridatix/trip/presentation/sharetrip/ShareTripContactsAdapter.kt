/*
 * Renders a list whose entries are either an add-contact action or a trusted contact. It picks a
 * layout for each entry type and binds each contact's name, initial, background and check mark
 * from its selected and shared flags. Clicks on the add entry call onAddContactClick, while clicks
 * on a contact call onContactToggle only when that contact is not already shared. The DIFF
 * callback passed to the base adapter matches contacts by id and compares contents by equality. An
 * optional maskSensitiveView callback receives the name and initial views after each contact bind.
 */
package com.bridatix.trip.presentation.sharetrip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.bridatix.base.base.adapter.multiview.BaseMultiViewTypeAdapter
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.ItemShareTripAddContactBinding
import com.bridatix.login.databinding.ItemShareTripContactBinding
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactItem
import com.bridatix.menu.trustedcontacts.domain.entity.avatarInitial
import com.bridatix.resource.R

class ShareTripContactsAdapter(
    private val onAddContactClick: () -> Unit,
    private val onContactToggle: (TrustedContactItem) -> Unit,
    private val maskSensitiveView: ((View) -> Unit)? = null,
) : BaseMultiViewTypeAdapter<ShareTripListItem>(DIFF) {

    companion object {
        private const val TYPE_ADD = 0
        private const val TYPE_CONTACT = 1
        private const val MAX_NAME_CHARS = 8

        private val DIFF = object : DiffUtil.ItemCallback<ShareTripListItem>() {
            // Any two Add entries count as the same item, contacts match only by id, and entries
            // of different types never match.
            override fun areItemsTheSame(old: ShareTripListItem, item: ShareTripListItem): Boolean =
                when {
                    old is ShareTripListItem.Add && item is ShareTripListItem.Add -> true
                    old is ShareTripListItem.Contact && item is ShareTripListItem.Contact ->
                        old.contact.id == item.contact.id

                    else -> false
                }

            override fun areContentsTheSame(
                old: ShareTripListItem,
                item: ShareTripListItem,
            ): Boolean {
                // Relies on data-class equality over the contact and both flags, so flipping
                // manuallySelected reports changed contents for that row.
                return old == item
            }
        }
    }

    override fun getItemViewTypeForItem(item: ShareTripListItem): Int = when (item) {
        is ShareTripListItem.Add -> TYPE_ADD
        is ShareTripListItem.Contact -> TYPE_CONTACT
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than TYPE_ADD inflates the contact layout, which fits
        // getItemViewTypeForItem returning only TYPE_ADD or TYPE_CONTACT.
        return when (viewType) {
            TYPE_ADD -> ItemShareTripAddContactBinding.inflate(inflater, parent, false)
            else -> ItemShareTripContactBinding.inflate(inflater, parent, false)
        }
    }

    override fun bind(binding: ViewBinding, item: ShareTripListItem, position: Int) {
        // The casts hold because createBinding chose the binding class from the same item type
        // through getItemViewTypeForItem.
        when (item) {
            is ShareTripListItem.Add -> bindAdd(binding as ItemShareTripAddContactBinding)
            is ShareTripListItem.Contact -> bindContact(
                binding as ItemShareTripContactBinding,
                item
            )
        }
    }

    override fun onItemClicked(item: ShareTripListItem) {
        when (item) {
            is ShareTripListItem.Add -> onAddContactClick()
            is ShareTripListItem.Contact -> {
                // Already-shared contacts ignore clicks, so they can be neither selected nor
                // unselected here.
                if (!item.alreadyShared) onContactToggle(item.contact)
            }
        }
    }

    private fun bindAdd(binding: ItemShareTripAddContactBinding) {
        binding.tvLabel.setText(
            PoKeys.get(PoKeyProperties.trustedContactsBottomsheetButton1)
        )
    }

    private fun bindContact(
        binding: ItemShareTripContactBinding,
        item: ShareTripListItem.Contact
    ) {
        val contact = item.contact
        binding.tvName.setText(contact.name.truncateToMaxChars(MAX_NAME_CHARS))
        binding.tvAvatar.setText(contact.avatarInitial())
        // The background sets already-shared contacts apart from the other contacts.
        binding.avatarContainer.setBackgroundResource(
            if (item.alreadyShared) R.drawable.background_oval_banner_positive_high
            else R.drawable.background_oval_banner_accent_high
        )
        // A selected contact shows the check icon in place of its initial.
        val manuallySelected = item.manuallySelected
        binding.tvAvatar.setVisibility(if (manuallySelected) View.GONE else View.VISIBLE)
        binding.ivCheck.setVisibility(if (manuallySelected) View.VISIBLE else View.GONE)
        // Disabling root clicks for shared contacts matches the alreadyShared guard in
        // onItemClicked.
        binding.root.setClickable(!item.alreadyShared)
        // Masking runs on every bind after the text is set, so reused rows are masked as well.
        maskSensitiveView?.invoke(binding.tvName)
        maskSensitiveView?.invoke(binding.tvAvatar)
    }

    /**
     * For example, with max 8 the name "Alexandria" (10 chars) becomes "Alexandr…", while names of
     * 8 chars or fewer are returned unchanged.
     */
    private fun String.truncateToMaxChars(max: Int): String =
        if (length > max) take(max) + "…" else this
}
