/*
 * Shows a bottom sheet where a transfer's note can be read or edited and then saved. The
 * navigation arguments supply the starting text, the transfer id and whether the sheet is
 * read-only. initView sets up the note field's height and touch handling, and initListeners sends
 * the trimmed text with the id to the view model. initObservers watches the view model's saved and
 * saveError streams: success shows a toast and passes the saved value back under
 * "transferNotesUpdated", while failure shows only a toast and leaves the sheet open for another
 * try.
 */
package com.bridatix.transfer.notes

import android.view.MotionEvent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentTransferNotesBottomSheetBinding
import com.bridatix.resource.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransferNotesBottomSheetFR :
    Hilt_TransferNotesBottomSheetFR<FragmentTransferNotesBottomSheetBinding, TransferNotesVM>() {

    companion object {
        /**
         * While the note field has focus it is pinned to this many lines, so long text scrolls
         * inside the field rather than stretching the sheet.
         */
        private const val FOCUSED_LINES = 4
    }

    private val args: TransferNotesBottomSheetFRArgs by navArgs()

    override fun initView() {
        viewBindingScope {
            etNote.setHint(PoKeys.get(PoKeyProperties.transferNotesPlaceholder))
            etNote.setText(args.transferNotes.orEmpty())
            btnSave.btnApply.setText(PoKeys.get(PoKeyProperties.transferNotesSaveButton))
            btnSave.btnApply.isEnabled = true
            btnSave.btnRootView.setBackgroundResource(R.drawable.background_rectangle_radius_full_8_color_button_primary)

            // With no focus, the field grows to show the whole note.
            etNote.maxLines = Int.MAX_VALUE

            // Focus switches the field between a fixed 4-line box and a wrap-to-content field with
            // at least 1 line and no upper limit.
            etNote.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    etNote.minLines = FOCUSED_LINES
                    etNote.maxLines = FOCUSED_LINES
                } else {
                    etNote.minLines = 1
                    etNote.maxLines = Int.MAX_VALUE
                }
            }

            // Lets the focused note scroll inside the sheet until the finger is lifted
            etNote.setOnTouchListener { view, event ->
                if (view.hasFocus()) {
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                    if (event.actionMasked == MotionEvent.ACTION_UP) {
                        view.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Returning false lets the EditText still handle the touch itself, for cursor
                // placement and its own scrolling.
                false
            }

            // In read-only mode the field can never take focus, so the focus listener never pins
            // it to 4 lines and the touch listener never blocks the parent. Clearing the hint
            // keeps an empty note from showing the placeholder.
            if (args.isReadOnly) {
                btnSaveContainer.gone()
                etNote.hint = null
                etNote.isEnabled = false
                etNote.isFocusable = false
                etNote.isFocusableInTouchMode = false
            }
        }
    }

    override fun initListeners() {
        viewBindingScope {
            ivClose.setOnClickListener { dismiss() }
            btnSave.btnApply.setOnClickListener {
                // Null text becomes "" and surrounding whitespace is dropped, so a note of only
                // spaces is saved as an empty string.
                viewModel.save(args.transferId, etNote.text?.toString().orEmpty().trim())
            }
        }
    }

    override fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an earlier emission when a newer one arrives, and
            // null events are skipped.
            viewModel.saved.collectLatest { event ->
                event?.contentIfNotHandled?.let { saved ->
                    showCustomToast(PoKeys.get(PoKeyProperties.transferNotesSavedToast))
                    // The bundle carries the saved value under the same key the result is sent
                    // with.
                    sendResultAndDismiss(
                        "transferNotesUpdated",
                        bundleOf("transferNotesUpdated" to saved),
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.saveError.collectLatest { event ->
                event?.contentIfNotHandled?.let {
                    showCustomToast(PoKeys.get(PoKeyProperties.transferNotesUpdateErrorToast))
                }
            }
        }
    }
}
