package com.bridatix.passenger.ui.chatting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.passenger.R
import com.bridatix.passenger.databinding.ChatFlexboxItemBinding
import com.bridatix.passenger.ext.setOnSingleClickListener
import com.bridatix.passenger.ui.booking.DescriptionModel

/**
 * This class is an adapter for a [RecyclerView] showing quick chat messages
 * @param items list of [DescriptionModel] objects
 * @param context context used for logging events
 * @param isBooking whether the chat belongs to a booking
 * @param isTaxiSelected whether a taxi is selected, which picks the logged event
 * @param onItemClick callback to notify the selection of an item with its text
 */
class FlexboxItemAdapter(
    private val items: List<DescriptionModel>,
    private val context: Context,
     private val isBooking:Boolean,
     private val isTaxiSelected:Boolean,
    private val onItemClick: (String) -> Unit
) :
    RecyclerView.Adapter<FlexboxItemAdapter.FlexBoxItemViewHolder>() {


    /**
     * Returns the size of [items]
     */
    override fun getItemCount(): Int = items.size

    /**
     * Binds the view and associates the matching [DescriptionModel] object
     */
    override fun onBindViewHolder(holder: FlexBoxItemViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    /**
     * Inflates and instantiates [FlexBoxItemViewHolder] using the `chat_flexbox_item.xml` file
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): FlexBoxItemViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.chat_flexbox_item, parent, false
        )
        // Logs the quick message event for the clicked position, then forwards the item's text
        val onClickListener: (position: Int) -> Unit = { clickPosition ->
            when(clickPosition){
                // Logging depends on the position in the list, not on the text. Position 1 logs
                // the THUMBSUP events and positions 0 and 2 to 5 log MESSAGE1 to MESSAGE5, so
                // reordering items changes which event is logged. Positions above 5 log nothing
                // but still forward their text.
                0->{
                    // The booking state is read from ChattingBottomSheetFragment.isBooking() each
                    // time an item is clicked; the constructor's isBooking is not consulted here.
                    if(ChattingBottomSheetFragment.isBooking){
                        if(isTaxiSelected)Utils.logEvent(context,EventTypes.TAXI_BOOKING_CHAT_QUICK_MESSAGE1)
                        else  Utils.logEvent(context,EventTypes.BOOKING_CHAT_QUICK_MESSAGE1)
                    } else{
                        if(isTaxiSelected)Utils.logEvent(context,EventTypes.TAXI_TRIP_CHAT_QUICK_MESSAGE1)
                        else Utils.logEvent(context,EventTypes.TRIP_CHAT_QUICK_MESSAGE1)
                    }
                }
                1->{
                    if(ChattingBottomSheetFragment.isBooking){
                        if(isTaxiSelected)Utils.logEvent(context,EventTypes.TAXI_BOOKING_CHAT_QUICK_MESSAGE_THUMBSUP)
                        else Utils.logEvent(context,EventTypes.BOOKING_CHAT_QUICK_MESSAGE_THUMBSUP)
                    } else{
                        if(isTaxiSelected)Utils.logEvent(context,EventTypes.TAXI_TRIP_CHAT_QUICK_MESSAGE_THUMBSUP)
                        else Utils.logEvent(context,EventTypes.TRIP_CHAT_QUICK_MESSAGE_THUMBSUP)
                    }
                }
                2->{
                    if(ChattingBottomSheetFragment.isBooking){
                        if(isTaxiSelected)Utils.logEvent(context,EventTypes.TAXI_BOOKING_CHAT_QUICK_MESSAGE2)
                        else  Utils.logEvent(context,EventTypes.BOOKING_CHAT_QUICK_MESSAGE2)
                    } else{
                        if(isTaxiSelected)Utils.logEvent(context,EventTypes.TAXI_TRIP_CHAT_QUICK_MESSAGE2)
                        else  Utils.logEvent(context,EventTypes.TRIP_CHAT_QUICK_MESSAGE2)
                    }
                }
                3->{
                    if(ChattingBottomSheetFragment.isBooking){
                        if(isTaxiSelected)Utils.logEvent(context,EventTypes.TAXI_BOOKING_CHAT_QUICK_MESSAGE3)
                        else  Utils.logEvent(context,EventTypes.BOOKING_CHAT_QUICK_MESSAGE3)
                    } else{
                        if(isTaxiSelected)Utils.logEvent(context,EventTypes.TAXI_TRIP_CHAT_QUICK_MESSAGE3)
                        else  Utils.logEvent(context,EventTypes.TRIP_CHAT_QUICK_MESSAGE3)
                    }
                }
                4->{
                    if(ChattingBottomSheetFragment.isBooking){
                        if(isTaxiSelected)Utils.logEvent(context,EventTypes.TAXI_BOOKING_CHAT_QUICK_MESSAGE4)
                        else  Utils.logEvent(context,EventTypes.BOOKING_CHAT_QUICK_MESSAGE4)
                    } else{
                        if(isTaxiSelected)Utils.logEvent(context,EventTypes.TAXI_TRIP_CHAT_QUICK_MESSAGE4)
                        else  Utils.logEvent(context,EventTypes.TRIP_CHAT_QUICK_MESSAGE4)
                    }
                }
                5->{
                    if(ChattingBottomSheetFragment.isBooking){
                        if(isTaxiSelected)Utils.logEvent(context,EventTypes.TAXI_BOOKING_CHAT_QUICK_MESSAGE5)
                        else  Utils.logEvent(context,EventTypes.BOOKING_CHAT_QUICK_MESSAGE5)
                    } else{
                        if(isTaxiSelected)Utils.logEvent(context,EventTypes.TAXI_TRIP_CHAT_QUICK_MESSAGE5)
                        else  Utils.logEvent(context,EventTypes.TRIP_CHAT_QUICK_MESSAGE5)
                    }
                }
            }
            onItemClick(items[clickPosition].key.value)
        }
        // One listener is built per view holder and kept across rebinds, so it receives the
        // position at click time instead of capturing an item now.
        return FlexBoxItemViewHolder(
            view,
            onClickListener
        )
    }

    /**
     * This class holds the views of a cell in the [FlexboxItemAdapter] and
     * reports clicks on them
     * @param itemView the main container for each cell
     * @param clickAtPosition callback to notify the adapter when a cell is clicked
     */
    class FlexBoxItemViewHolder(itemView: View, clickAtPosition: (position: Int) -> Unit) :
        RecyclerView.ViewHolder(itemView), FlexboxViewHolder {

        /**
         * The binding is created once per holder and reused by every bindView call.
         */
        private val binding = ChatFlexboxItemBinding.bind(itemView)

        init {
            itemView.setOnSingleClickListener {
                // The position is read on each click because a recycled holder shows different
                // items over its lifetime.
                clickAtPosition(absoluteAdapterPosition)
            }
        }

        /**
         * Binds the model data to the UI
         */
        override fun bindView(item: DescriptionModel) {
            // The shown text is item.key.value, the same string that onItemClick receives, so the
            // label and the sent message always match.
            binding.text.setText(item.key.value)
        }
    }

    /**
     * Implemented by view holders that can bind a [DescriptionModel]
     */
    interface FlexboxViewHolder {
        fun bindView(item: DescriptionModel)
    }
}
