/*
 * Shows a list of GetAddressModel entries as AddressPointRowBinding rows and passes row events
 * back to the caller through the constructor lambdas. Drag reordering arrives through
 * ItemHelperCallback's onMoveItem: it logs an analytics event picked from the trip and taxi flags,
 * then hands both positions to onItemMoveListener. On each bind the adapter gives the holder fresh
 * delete and text-change listeners, sets the button and divider state from the whole list, and
 * copies the flags and trip id into the holder.
 */
package com.bridatix.passenger.adapters

import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.model.passengermodels.GetAddressModel
import com.bridatix.model.passengermodels.TextChangeData
import com.bridatix.passenger.databinding.AddressPointRowBinding
import com.bridatix.passenger.helpers.ItemHelperCallback

class AddressPointAdapter(
    private val context: Context,
    private var itemList: ArrayList<GetAddressModel>,
    private val onItemClickListener: (GetAddressModel, position: Int, isClicked: Boolean) -> Unit,
    private val searchTextChangeListener: (TextChangeData) -> Unit,
    private val onClearAdapter: (ArrayList<GetAddressModel>) -> Unit,
    private val onItemMoveListener: (Int, Int) -> Unit,
    private val isCameFromTripStarted:Boolean,
    private val isTaxiSelected:Boolean,
    private val onDeleteFromKeyboardListener: (GetAddressModel, position: Int) -> Unit,
    private val tripIdForAdapter:String,
) : BaseAdapter<GetAddressModel, AddressPointRowBinding, AddressPointViewHolder>(
    AddressPointRowBinding::class,
    AddressPointViewHolder::class,
    itemList,
    onItemClickListener,
    context
), ItemHelperCallback {

    /**
     * Holds the list object given at construction; it does not follow any later reassignment of
     * itemList.
     */
    val dataList: ArrayList<GetAddressModel> = itemList
    private var ctx = context

    override fun getClearAdapter() {
        onClearAdapter(itemList)
    }

    override fun onMoveItem(oldPosition: Int, newPosition: Int) {
        // A move that touches an arrived point is dropped entirely, with no event and no listener
        // call; for example, dragging row 1 onto an arrived row 0 does nothing.
        if (!itemList[oldPosition].isArrived && !itemList[newPosition].isArrived) {
            // Once the trip has started, TRIP_ADD_STOP_ORDER is logged with the trip id whatever
            // the taxi flag is; before booking, the taxi flag picks the event.
            if (isCameFromTripStarted){
                Utils.logEvent(ctx, hashMapOf("tripId" to tripIdForAdapter),EventTypes.TRIP_ADD_STOP_ORDER)
            }else{
                if (isTaxiSelected){
                    Utils.logEvent(ctx,EventTypes.TAXI_BEFORE_BOOKING_ADD_STOP_ORDER)
                }else{
                    Utils.logEvent(ctx,EventTypes.BEFORE_BOOKING_ADD_STOP_ORDER)
                }

            }
            // The list is not swapped here; the listener receives both positions and does any
            // reordering.
            onItemMoveListener.invoke(oldPosition, newPosition)
        }
    }

    override fun onBindViewHolder(holder: AddressPointViewHolder, position: Int) {
        super.onBindViewHolder(holder, holder.absoluteAdapterPosition)

        // A new listener is made on every bind and replaces the earlier one, so it reports the
        // position of the most recent bind.
        holder.setDataChangeListener(
            object : AddressPointViewHolder.DataChangeListener {
                override fun onDataChanged(model: GetAddressModel) {
                    onDeleteFromKeyboardListener.invoke(model, position)
                    if (model.lastChild){
                        notifyDataSetChanged()
                    }
                }
            }
        )

        // The first flag is true for three or more entries. The third is true when any entry is
        // neither arrived nor untitled: for [arrived origin, titled stop, untitled destination],
        // the stop qualifies.
        holder.adapterViewUpdate(
            itemList.size > 2,
            itemList[position],
            itemList.filterNot { it.isArrived || it.title == null }.isNotEmpty()
        )
        // True only for the last row.
        holder.dividerVisibility(itemList.lastIndex == position)

        holder.bindExtra(object : AddressPointViewHolder.TextChangeListenerCallback {
            override fun onTextChange(data: TextChangeData) {
                searchTextChangeListener(data)
            }
        })

        // The remove button in the holder reads these values when it is clicked.
        holder.isCameFrom(isCameFromTripStarted,isTaxiSelected)
        holder.getTripId(tripIdForAdapter)
    }

}
