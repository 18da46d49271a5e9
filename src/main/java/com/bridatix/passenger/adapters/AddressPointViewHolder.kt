/*
 * Fills one address row: an icon chosen by point type, an editable or locked field depending on
 * arrival, the title or a hint, and the remove and swipe buttons. The adapter calls
 * setDataChangeListener, adapterViewUpdate, dividerVisibility, bindExtra, isCameFrom and getTripId
 * on every bind. The remove button reads the flags and trip id set by the last two calls when it
 * is clicked. Touches and removals go back through onItemClickListener, with isClicked telling
 * them apart, and text changes go through a SearchTextChangeListener. A pre-draw listener added in
 * bind can report a cleared field to dataChangeListener.
 */
package com.bridatix.passenger.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import com.bridatix.base.BaseViewHolder
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.inVisible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.model.enums.AddressPointTypes
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.passengermodels.GetAddressModel
import com.bridatix.model.passengermodels.TextChangeData
import com.bridatix.passenger.R
import com.bridatix.passenger.databinding.AddressPointRowBinding
import com.bridatix.passenger.helpers.SearchTextChangeListener
import kotlin.jvm.internal.Ref

class AddressPointViewHolder(private val binding: AddressPointRowBinding): BaseViewHolder<GetAddressModel>(binding.root) {

    /**
     * The text is cleared first so a recycled row does not keep a stale number. Only ADDRESS_POINT
     * rows show text, which is their bindingAdapterPosition; a stop at index 2 shows "2".
     */
    private fun setImageDrawable(view: TextView, model: GetAddressModel) {
        view.text = ""
        when (model.addressPointType) {
            AddressPointTypes.ORIGIN -> view.setBackgroundResource(R.drawable.ic_passenger_location)
            AddressPointTypes.ADDRESS_POINT -> {
                view.setBackgroundColor(view.context.resources.getColor(R.color.color_green))
                view.text = bindingAdapterPosition.toString()
            }
            else -> {
                // Any type other than ORIGIN or ADDRESS_POINT gets the green pin when it is the
                // last child, and the add-point icon otherwise.
                if (model.lastChild) {
                    view.setBackgroundResource(R.drawable.ic_location_green_tint)
                } else {
                    view.setBackgroundResource(R.drawable.ic_add_point)
                }
            }
        }
    }

    /**
     * These stay null until isCameFrom runs, and the == true checks in the remove handler treat
     * null as false.
     */
    var isCameFromTrip : Boolean? = null
    var isTaxiClicked : Boolean? = null
    var tripIdVH = ""
    /**
     * Kept so the next bindExtra can detach it. Without this, a recycled row would pile up
     * watchers and fire the callback once for each earlier bind.
     */
    private var searchWatcher: SearchTextChangeListener? = null

    /**
     * Arrived points get a non-editable field and a grey icon tint; other points get an editable
     * field and no tint.
     */
    private fun setTint(view: TextView, disabled: Boolean, text: EditText) {
        if (disabled) {
            text.isClickable = false
            text.isFocusable = false
            text.isEnabled = false
            view.backgroundTintList =
                ColorStateList.valueOf(view.resources.getColor(R.color.grey))
        } else {
            text.isEnabled = true
            text.isClickable = true
            text.isFocusable = true
            text.isFocusableInTouchMode = true
            view.backgroundTintList = null
        }
    }

    fun adapterViewUpdate(isMultiPoint: Boolean, model: GetAddressModel, filterEmpty: Boolean) {
        // An empty or blank field always hides the remove button. Otherwise invisibleIf decides
        // from a condition that holds only for an unarrived ADDRESS_POINT that is not the last
        // child in a list of three or more.
        if (binding.edtAddress.text?.isEmpty() == true || binding.edtAddress.text?.isBlank() == true) {
            binding.btnRemove.inVisible()
        } else {
            KtxUtils.invisibleIf(binding.btnRemove, isMultiPoint && !model.lastChild && model.addressPointType == AddressPointTypes.ADDRESS_POINT && !model.isArrived)
        }
        // The condition needs three or more entries, an unarrived point, and at least one entry in
        // the list that is neither arrived nor untitled.
        KtxUtils.invisibleIf(binding.btnSwipe, isMultiPoint && !model.isArrived && filterEmpty)
    }

    fun bindExtra(callback: TextChangeListenerCallback) {
        searchWatcher?.let { binding.edtAddress.removeTextChangedListener(it) }
        binding.edtAddress.addTextChangedListener(
            SearchTextChangeListener(
                customLong = 200L,
                data = {
                    callback.onTextChange(it)
                    KtxUtils.invisibleIf(
                        binding.btnRemove,
                        it.editable.isNotEmpty() || !it.editable.isNullOrBlank()
                    )
                }
            ).also { searchWatcher = it }
        )
    }

    fun dividerVisibility(isLatIndex: Boolean) {
        // The condition is true for every row but the last.
        KtxUtils.visibleIf(binding.divider, !isLatIndex)
    }

    fun getTripId(tripId:String){
        tripIdVH = tripId
    }

    fun isCameFrom(isCameFromTripStarted:Boolean, isTaxiSelected:Boolean){
        isCameFromTrip = isCameFromTripStarted
        isTaxiClicked = isTaxiSelected
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(
        model: GetAddressModel,
        position: Int,
        onItemClickListener: (GetAddressModel, position: Int, isClicked: Boolean) -> Unit,
        context: Context,
    ) {

        // A mutable flag that the listener can capture and change. It starts true, so an empty
        // field on the first pre-draw reports nothing.
        val notDeleted = Ref.BooleanRef()
        notDeleted.element = true
        val viewTreeObserver = binding.edtAddress.viewTreeObserver
        // Reports a deleted address once when the field has been cleared, then detaches itself
        val globalLayoutListener: ViewTreeObserver.OnPreDrawListener =
            object : ViewTreeObserver.OnPreDrawListener {
                // Runs on the next pre-draw and then removes itself, so it fires once per bind. A
                // field with text sets the flag to false. A report needs an empty field while the
                // flag is false, and it is skipped for models already marked deleted.
                override fun onPreDraw(): Boolean {
                    if (!model.isDeleted){
                        if (binding.edtAddress.text.toString().isEmpty() || binding.edtAddress.text.toString().isNullOrBlank()) {
                            if (!notDeleted.element) {
                                dataChangeListener?.onDataChanged(
                                    GetAddressModel(isDeleted = true)
                                )
                                notDeleted.element = true
                            }
                        } else {
                            notDeleted.element = false
                        }
                    }
                    // The observer is fetched again because the one captured before may have died.
                    // ViewTreeObserver throws IllegalStateException when a dead observer is used.
                    val currentObserver = binding.edtAddress.viewTreeObserver
                    if (currentObserver.isAlive) {
                        currentObserver.removeOnPreDrawListener(this)
                    }
                    // Returning true lets the current frame draw.
                    return true
                }
            }

        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnPreDrawListener(globalLayoutListener)
        }


        setImageDrawable(binding.icAddress, model)
        setTint(binding.icAddress, model.isArrived, binding.edtAddress)
        // An untitled point gets a hint: MyLocation for the origin and TAGPassengerWhereTo for
        // every other type.
        if (model.addressPointType == AddressPointTypes.ORIGIN) {
            if (model.title.isNullOrEmpty()) {
                binding.edtAddress.hint =
                    PoKeys.MyLocation.value
            } else {
                binding.edtAddress.setText(model.title)
            }
        } else {
            if (model.title.isNullOrEmpty()) {
                binding.edtAddress.hint =
                    PoKeys.TAGPassengerWhereTo.value
            } else {
                binding.edtAddress.setText(model.title)
            }
        }

        // This runs for every model, so a null title leaves the field empty and the hint shows.
        binding.edtAddress.setText(model.title)
        // Only ACTION_DOWN is reported, with isClicked true. Returning false lets the EditText
        // still take focus and place the cursor.
        binding.edtAddress.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                onItemClickListener.invoke(model, position, true)
            }
            false
        }

        binding.btnRemove.setOnClickListener {

            // After the trip has started the event carries the trip id, and the taxi flag picks
            // the taxi or plain variant; before booking no id is sent.
            if (isCameFromTrip == true){
                if (isTaxiClicked == true){
                    Utils.logEvent(context, hashMapOf("tripId" to (tripIdVH)), EventTypes.TAXI_TRIP_ADD_STOP_DELETE)
                }else{
                    Utils.logEvent(context, hashMapOf("tripId" to (tripIdVH)), EventTypes.TRIP_ADD_STOP_DELETE)
                }
            }else{
                if (isTaxiClicked == true){
                    Utils.logEvent(context,EventTypes.TAXI_BEFORE_BOOKING_ADD_STOP_DELETE)
                }else{
                    Utils.logEvent(context,EventTypes.BEFORE_BOOKING_ADD_STOP_DELETE)
                }
            }



            // isClicked false tells the adapter's click listener that this is a removal and not a
            // field touch.
            onItemClickListener.invoke(model, position, false)
        }

    }

    /**
     * Replaced by the adapter on every bind; it stays null until the first setDataChangeListener
     * call, so a report made before then is dropped.
     */
    private var dataChangeListener: DataChangeListener? = null

    fun setDataChangeListener(listener: DataChangeListener) {
        dataChangeListener = listener
    }

    interface DataChangeListener {
        fun onDataChanged(model: GetAddressModel)
    }

    interface TextChangeListenerCallback {
        fun onTextChange(data: TextChangeData)
    }

}
