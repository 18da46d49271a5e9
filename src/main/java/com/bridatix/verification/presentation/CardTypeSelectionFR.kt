/*
 * Bottom sheet where the user picks one of three card types and the choice is reported to the
 * caller. When the view is created, it wires the close button and the three rows, then gives the
 * sheet a rounded background. Picking a row publishes the enum name through the Fragment Result
 * API, then calls the optional callback, then dismisses. The binding and the callback live only
 * from view creation until onDestroyView clears them.
 */
package com.bridatix.verification.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentCardTypeSelectionBinding

/**
 * Request key the parent must register under to receive the selection.
 */
const val CARD_TYPE_SELECTION_REQUEST_KEY = "card_type_selection_result"
/**
 * Bundle key for the chosen SelectedCardType's name, which the receiver can turn back with
 * valueOf.
 */
const val SELECTED_CARD_TYPE_KEY = "selected_card_type"

class CardTypeSelectionFR : BottomSheetDialogFragment(), ParentToChildInterface, ChildToParentInterface {

    private var _binding: FragmentCardTypeSelectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentCardTypeSelectionBinding get() = _binding!!


    /**
     * Not saved in state, so a recreated fragment starts with no callback until it is set again.
     */
    private var onCardTypeSelectedListener: ((SelectedCardType) -> Unit)? = null

    fun setOnCardTypeSelectedListener(listener: (SelectedCardType) -> Unit) {
        this.onCardTypeSelectedListener = listener
    }


    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentCardTypeSelectionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()

        // The dialog is null when the fragment is not shown as a dialog, and then the background
        // is left unchanged.
        dialog?.let { dialog ->
            // Bottom sheet arka planını yuvarlatılmış köşeli bir drawable ile ayarla
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // Corner family 0 is CornerFamily.ROUNDED, and every corner uses the radius_M
            // dimension.
            bottomSheet?.background = MaterialShapeDrawable(
                ShapeAppearanceModel.builder()
                    .setAllCorners(0, resources.getDimension(com.bridatix.resource.R.dimen.radius_M))
                    .build()
            )
        }
    }

    private fun initListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // Each row maps to exactly one SelectedCardType.
        binding.llKimlikPhoto.setOnClickListener {
            sendResultAndDismiss(SelectedCardType.KIMLIK)
        }

        binding.llEhliyetPhoto.setOnClickListener {
            sendResultAndDismiss(SelectedCardType.EHLIYET)
        }

        binding.llPasaportPhoto.setOnClickListener {
            sendResultAndDismiss(SelectedCardType.PASAPORT)
        }
    }

    /**
     * Result and callback both fire before dismiss, so the receiver gets the choice while the
     * sheet is still attached.
     */
    private fun sendResultAndDismiss(cardType: SelectedCardType) {
        // Fragment Result API ile parent fragment'a bilgi gönder
        setFragmentResult(
            CARD_TYPE_SELECTION_REQUEST_KEY,
            bundleOf(SELECTED_CARD_TYPE_KEY to cardType.name)
        )

        // Callback ile de bilgi gönder (ikisini de kullanıyoruz)
        onCardTypeSelectedListener?.invoke(cardType)

        // Bottom sheet'i kapat
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Dropping the listener releases whatever the caller's lambda captured once the view is
        // gone.
        onCardTypeSelectedListener = null
    }
}
