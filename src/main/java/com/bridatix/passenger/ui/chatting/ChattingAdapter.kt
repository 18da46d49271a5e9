/*
 * Renders chat messages in a RecyclerView through ListAdapter, which diffs each submitted list
 * with DiffCallback. Each message's sender code picks a layout id, and that id serves as the view
 * type. onCreateViewHolder maps the view type back to one of three holder classes.
 * onBindViewHolder then binds through the shared ChatViewHolder interface. System rows translate
 * known PoKeys names into display text, or hide themselves for blank or excluded messages.
 * submitList records the last non-null list before handing it to ListAdapter.
 */
package com.bridatix.passenger.ui.chatting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.common.helpers.gone
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.response.Message
import com.bridatix.passenger.R
import com.bridatix.passenger.databinding.ChatMessageDriverItemBinding
import com.bridatix.passenger.databinding.ChatMessagePassengerItemBinding
import com.bridatix.passenger.databinding.ChatMessageSystemItemBinding
import com.bridatix.passenger.ext.formatTime

class ChattingAdapter :
    ListAdapter<Message, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Layout ids double as view types: sender 1 maps to the passenger layout, 2 to the driver
     * layout, and any other value, such as 0 or 3, to the system layout.
     */
    override fun getItemViewType(position: Int): Int {

        // This reads getItem(position), the same list that onBindViewHolder binds from.
        return when(getItem(position).sender){
            1 ->  R.layout.chat_message_passenger_item
            2 ->  R.layout.chat_message_driver_item
            else -> R.layout.chat_message_system_item
        }
    }

    /**
     * viewType is inflated directly because it is a layout id, with attachToRoot false because
     * RecyclerView attaches the view itself; each holder's binding.bind expects the layout it is
     * paired with here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

         if (viewType == R.layout.chat_message_passenger_item){
            val view = inflater.inflate(viewType, parent, false)
            return ViewHolderPassenger(view)
        }else if(viewType == R.layout.chat_message_driver_item){
             val view = inflater.inflate(viewType, parent, false)
             return ViewHolderDriver(view)
         }else{
             val view = inflater.inflate(viewType, parent, false)
             return ViewHolderSystem(view)
         }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       // The cast holds for every holder this adapter creates, since all three holder classes
       // implement ChatViewHolder.
       val chatHolder = holder as ChatViewHolder
        val item = getItem(position)
        chatHolder.bindView(item)

    }

    /**
     * It is held per adapter instance, so each ChattingAdapter keeps its own list.
     */
    private var listMessages : List<Message> = ArrayList()

    companion object {

        // Rows count as the same message when ids match; for a matching id, Message.equals decides
        // whether the row is rebound.
        private val DiffCallback = object : DiffUtil.ItemCallback<Message>() {
            override fun areItemsTheSame(oldItem: Message, newItem: Message ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
                return oldItem == newItem
            }
        }
    }

    interface ChatViewHolder {
        fun bindView(item: Message)
    }

    class ViewHolderPassenger(itemView: View) : RecyclerView.ViewHolder(itemView), ChatViewHolder {

        private val binding = ChatMessagePassengerItemBinding.bind(itemView)
        override fun bindView(item: Message) {
            itemView.run {
                binding.tvMessage.text = item.message

                binding.tvMessageTime.text = formatTime("HH:mm", item.createdDate)

                // Both flags set their view on every bind, so a recycled row never keeps an
                // earlier message's look; send picks the sent or waiting background, and read
                // picks the delivered or sent check.
                if (item.send) {
                    binding.tvMessage.background = ResourcesCompat.getDrawable(resources,R.drawable.chat_message_passenger_item_background,null)
                } else {
                    binding.tvMessage.background = ResourcesCompat.getDrawable(resources,R.drawable.chat_message_passenger_item_wait_sending_background,null)
                }
                if (item.read) {
                    binding.checkGray.setImageResource(R.drawable.ic_check_message_delivered)
                } else {
                    binding.checkGray.setImageResource(R.drawable.ic_check_message_send)
                }
            }
        }
    }

    class ViewHolderDriver(itemView: View) : RecyclerView.ViewHolder(itemView), ChatViewHolder {
        private val binding = ChatMessageDriverItemBinding.bind(itemView)

        override fun bindView(item: Message) {
            itemView.run {
                binding.tvMessage.text = item.message
                binding.tvTime.text = formatTime("HH:mm", item.createdDate)
            }
        }
    }
    class ViewHolderSystem(itemView: View) : RecyclerView.ViewHolder(itemView), ChatViewHolder {
        private val binding = ChatMessageSystemItemBinding.bind(itemView)

        override fun bindView(item: Message) {
            itemView.run {

                  // A message that is blank after trimming, or equal to the name of
                  // sender_type3_message8, hides the row instead of showing text.
                  if ((item.message.trim().isNotEmpty()) && (item.message != PoKeys.sender_type3_message8.name)) {
                    // Visibility is reset on each bind because a recycled view may have been
                    // hidden by gone() for an earlier message.
                    visibility = View.VISIBLE
                    // Text is matched against PoKeys constant names. The first four map to their
                    // own value, and arrive_at_stop1 to 3 map to sender_type3_message5 to 7; for
                    // example, arrive_at_stop2 shows sender_type3_message6.value. Unmatched text
                    // is shown as received.
                    binding.sysMessage.text = when (item.message) {
                        PoKeys.sender_type3_message1.name -> {
                            PoKeys.sender_type3_message1.value
                        }
                        PoKeys.sender_type3_message2.name -> {
                            PoKeys.sender_type3_message2.value
                        }
                        PoKeys.sender_type3_message3.name -> {
                            PoKeys.sender_type3_message3.value
                        }
                        PoKeys.sender_type3_message4.name -> {
                            PoKeys.sender_type3_message4.value
                        }
                        PoKeys.arrive_at_stop1.name -> {
                            PoKeys.sender_type3_message5.value
                        }
                        PoKeys.arrive_at_stop2.name -> {
                            PoKeys.sender_type3_message6.value
                        }
                        PoKeys.arrive_at_stop3.name -> {
                            PoKeys.sender_type3_message7.value
                        }
                        else -> {
                            item.message
                        }
                    }
                    binding.tvSysTime.text = formatTime("HH:mm", item.createdDate)
                }else{
                      // gone() is called with itemView as the run receiver; the time label is not
                      // set in this branch.
                      gone()
                }

            }
        }
    }

    /**
     * A null list leaves listMessages at its previous value, while super.submitList(null) empties
     * the list ListAdapter displays.
     */
    override fun submitList(list: MutableList<Message>?) {
        listMessages = list ?: listMessages
        super.submitList(list)
    }
}
