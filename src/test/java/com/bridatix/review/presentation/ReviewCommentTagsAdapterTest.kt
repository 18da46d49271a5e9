package com.bridatix.review.presentation

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.start.tapShown
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The review's tag chips: a tap selects the tag in the list it was made on. */
@RunWith(RobolectricTestRunner::class)
class ReviewCommentTagsAdapterTest {

    @Test
    fun `a tap on a shown list selects in that list while a later list exists`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tapped = mutableListOf<String>()
        val shown = ReviewCommentTagsAdapter({ tapped += it }, false)
        val later = ReviewCommentTagsAdapter({ tapped += "later $it" }, false)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = shown
        }
        activity.setContentView(list)
        shown.submitList(listOf("Clean", "Polite"))
        later.submitList(listOf("Clean", "Polite"))
        shadowOf(Looper.getMainLooper()).idle()

        tapShown(list.getChildAt(1))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(setOf("Polite"), shown.selectedTags)
        assertEquals(emptySet<String>(), later.selectedTags)
        assertEquals(listOf("Polite"), tapped)
    }
}
