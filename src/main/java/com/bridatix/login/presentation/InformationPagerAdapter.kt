/*
 * Supplies the information carousel's fixed pages to a ViewPager2 and binds each page's image and
 * background colour into an inflated page layout. Titles and subtitles are not bound here; the
 * fragment reads them through getPageContent and shows them outside the pager. The binder and
 * getPageContent index the same list, so every position must stay within its size.
 */
package com.bridatix.login.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys

class InformationPagerAdapter : RecyclerView.Adapter<InformationPagerAdapter.PageViewHolder>() {

    /**
     * backgroundColor and image hold resource ids, which are resolved against the item's context
     * when a page is bound.
     */
    data class PageContent(
        val title: String,
        val subtitle: String,
        val backgroundColor: Int,
        val image: Int
    )

    /**
     * The texts are fetched from PoKeys once, when the adapter is built, so an existing adapter
     * keeps the strings it read at that point.
     */
    private val pageContents = listOf(
        PageContent(
            title = PoKeys.get(PoKeyProperties.informationScreenFirstTitle),
            subtitle = PoKeys.get(PoKeyProperties.informationScreenFirstDesc),
            backgroundColor = com.bridatix.resource.R.color.background_accent,
            image = com.bridatix.resource.R.drawable.ic_home
        ),
        PageContent(
            title = PoKeys.get(PoKeyProperties.informationScreenSecondTitle),
            subtitle = PoKeys.get(PoKeyProperties.informationScreenSecondDesc),
            backgroundColor = com.bridatix.resource.R.color.green_1,
            image = com.bridatix.resource.R.drawable.ic_address_fav
        ),
        PageContent(
            title = PoKeys.get(PoKeyProperties.informationScreenThirdTitle),
            subtitle = PoKeys.get(PoKeyProperties.informationScreenThirdDesc),
            backgroundColor = com.bridatix.resource.R.color.green_7,
            image = com.bridatix.resource.R.drawable.ic_address_history
        )
    )
    inner class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertions make a page layout that lacks these ids fail as soon as the
         * holder is created.
         */
        val image: ImageView = itemView.findViewById<ImageView>(com.bridatix.login.R.id.image)!!
        val pageContainer: ConstraintLayout = itemView.findViewById<ConstraintLayout>(com.bridatix.login.R.id.pageContainer)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(com.bridatix.login.R.layout.item_information_page, parent, false)
        return PageViewHolder(view)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val pageContent = pageContents[position]
        holder.image.setImageResource(pageContent.image)
        holder.pageContainer
            .setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    pageContent.backgroundColor
                )
            )

    }

    override fun getItemCount(): Int = pageContents.size

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until getItemCount, for example
     * 3 with three pages.
     */
    fun getPageContent(position: Int): PageContent = pageContents[position]
}
