/*
 * Shows a list of address models in a popup-style dialog and passes the one the user picks back to
 * the caller. The caller must call setList before the dialog is shown; otherwise onViewCreated
 * dismisses it at once. The list and the selection listener live in plain fields, not in
 * arguments, so a dialog the system recreates has neither. Opening plays the slide-up animation on
 * the recycler view. Picking an item, or tapping the outer container, plays the hide animation
 * with dismissal attached.
 */
package com.bridatix.commonui.fragments.addressDialog

import android.os.Bundle
import android.view.View
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.listeners.ItemClickListener
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.commonui.R
import com.bridatix.commonui.adapters.AddressAdapter
import com.bridatix.commonui.databinding.FragmentAddressDialogBinding
import com.bridatix.model.scootermodels.ktxmodel.AddressAdapterModel

class AddressDialogFragment :
    BaseDialogFragment<FragmentAddressDialogBinding, AddressDialogViewModel>(
        FragmentAddressDialogBinding::class, AddressDialogViewModel::class
    ) {

    /**
     * Set only through setList; it stays uninitialized until then, which onViewCreated checks.
     */
    private lateinit var list: MutableList<AddressAdapterModel>
    private var addressSelectionListener: ItemClickListener<AddressAdapterModel>? = null


    /**
     * Lazy, so viewBinding.rv is first read in onViewCreated, after the view exists. It animates
     * the list in with slide_up and out with slide_down.
     */
    private val popupAnimator: PopupAnimator by lazy {
        PopupAnimator(
            context,
            viewBinding.rv,
            null,
            R.anim.slide_up,
            R.anim.slide_down,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is in place when the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.requestVehicleDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated dialog reaches this point without a list, and reading an uninitialized
        // lateinit would throw, so it closes instead.
        if (!::list.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        initListener()
        setAdapter()
        popupAnimator.show()
    }

    private fun hidePopup() {
        // Dismissal is passed to the animator as its listener before hide starts.
        popupAnimator.setListener {
            dismissAllowingStateLoss()
        }.hide()
    }

    private fun initListener() {
        viewBinding.dialogOutContainer.setOnClickListener {
            hidePopup()
        }
    }

    /**
     * The parameters match the callback AddressAdapter takes; only model is used.
     */
    private fun onItemClickListener(model: AddressAdapterModel, position: Int, isSelected: Boolean) {
        addressSelectionListener!!.onItemClick(model)
        hidePopup()
    }

    private fun setAdapter() {
        viewBinding.rv.adapter = AddressAdapter(list, requireContext(), ::onItemClickListener)

    }

    fun setList(list: List<AddressAdapterModel>) {
        // Stores a mutable copy, so later changes to the caller's list do not reach the adapter.
        this.list = list.toMutableList()
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun addSelectionListener(addressSelectionListener: ItemClickListener<AddressAdapterModel>?): AddressDialogFragment {
        this.addressSelectionListener = addressSelectionListener
        return this
    }

    companion object {
        fun newInstance(): AddressDialogFragment {
            return AddressDialogFragment()
        }
    }
}
