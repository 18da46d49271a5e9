/*
 * Shows an auto-advancing onboarding pager whose page texts appear in title and subtitle views
 * outside the pager, with a row of dot indicators beneath it. Each page selection, whether by
 * swipe or by timer, updates the dots, the texts and the view model's current page, and restarts a
 * two-second main-thread timer. The timer moves forward one page, and when it fires on the last
 * page it navigates to the map screen instead. The timer is started in onResume and cancelled in
 * onPause and onDestroyView.
 */
package com.bridatix.login.presentation

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.navigateWithBundleTo
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentInformationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class InformationFR :
    Hilt_InformationFR<FragmentInformationBinding, InformationFRVM>() {

    private lateinit var viewPagerAdapter: InformationPagerAdapter
    /**
     * Bound to the main looper so the posted slide runs on the UI thread, where the pager may be
     * touched.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as a single instance so removeCallbacks can find and cancel the exact runnable that was
     * posted.
     */
    private val autoSlideRunnable = Runnable { autoSlideToNextPage() }
    private val slideInterval = 2000L // 2 seconds
    /**
     * One ImageView per adapter page, in page order, so an index here matches a pager position.
     */
    private val dots = mutableListOf<ImageView>()

    override fun initView() {
        setupViewPager()
        setupDotsIndicator()
        // Fills the title and subtitle for the first page here, because these views live outside
        // the pager and only updatePageContent sets them.
        updatePageContent(0)
    }

    override fun initListeners() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateDotsIndicator(position)
                updatePageContent(position)
                viewModel.setCurrentPage(position)
                // Any selection, including a manual swipe, resets the countdown so the new page
                // gets a full interval.
                restartAutoSlide()
            }
        })
    }

    override fun configureAccessibility() {
       super.configureAccessibility()
       viewBindingScope {
           tvTitle.accessibility {
               heading(PoKeys.headingText(tvTitle.text.toString()))
           }
       }
    }

    override fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work for a stale value. Navigation runs only for a page at or
            // past the adapter's count, for example 3 or more with three pages. The StateFlow
            // delivers its current value on collection, so the initial 0 arrives first and does
            // not navigate.
            viewModel.currentPage.collectLatest { page ->
                // Auto-navigate if we've reached the end
                if (page >= viewPagerAdapter.itemCount) {
                    navigateToNextScreen()
                }
            }
        }
    }

    private fun setupViewPager() {
        viewPagerAdapter = InformationPagerAdapter()
        binding.viewPager.adapter = viewPagerAdapter
    }

    private fun updatePageContent(position: Int) {
        val pageContent = viewPagerAdapter.getPageContent(position)
        binding.tvTitle.text = pageContent.title
        binding.tvSubtitle.text = pageContent.subtitle
    }

    private fun setupDotsIndicator() {
        val dotsContainer = binding.dotsIndicator.dotsContainer
        dotsContainer.removeAllViews()
        dots.clear()

        // Create dots
        for (i in 0 until viewPagerAdapter.itemCount) {
            val dot = ImageView(requireContext())
            dot.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    com.bridatix.resource.R.drawable.dot_indicator
                )
            )
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Margins are in pixels, not dp, so the gap between dots changes with screen density.
            params.setMargins(8, 0, 8, 0)
            dot.layoutParams = params

            dotsContainer.addView(dot)
            dots.add(dot)
        }

        // Set first dot as selected
        updateDotsIndicator(0)
    }

    private fun updateDotsIndicator(position: Int) {
        // Exactly one dot is selected for a position inside the list, and none for a position
        // outside it.
        dots.forEachIndexed { index, dot ->
            dot.isSelected = index == position
        }
    }

    private fun autoSlideToNextPage() {
        val currentPage = binding.viewPager.currentItem
        // With three pages, 0 goes to 1, 1 goes to 2, and 2 wraps to 0.
        val nextPage = if (currentPage < viewPagerAdapter.itemCount - 1) {
            currentPage + 1
        } else {
            0 // Loop back to start
        }

        // The wrap from the last page is never shown and ends the carousel instead, so with three
        // pages a timer firing on page 2 leaves for the map screen.
        if (nextPage == 0 && currentPage == viewPagerAdapter.itemCount - 1) {
            // We've reached the end, go to next screen
            navigateToNextScreen()
        } else {
            binding.viewPager.setCurrentItem(nextPage, true)
            // Re-arms the timer. The selection callback also restarts it, and the removeCallbacks
            // in restartAutoSlide keeps only one slide pending.
            restartAutoSlide()
        }
    }

    private fun restartAutoSlide() {
        // Cancelling first keeps at most one slide pending, so repeated calls never make pages
        // advance faster than the interval.
        handler.removeCallbacks(autoSlideRunnable)
        handler.postDelayed(autoSlideRunnable, slideInterval)
    }

    private fun navigateToNextScreen() {
        // Uses the same action id as the Directions helper but adds a bundle with countDownTimer
        // set to 1000 for the destination.
        navigateWithBundleTo(
            R.id.action_informationFR_to_mapFR,
            bundleOf(
                "countDownTimer" to 1000,
            )
        )
    }

    override fun onResume() {
        super.onResume()
        restartAutoSlide()
    }

    override fun onPause() {
        super.onPause()
        // Stops auto-sliding while the fragment is out of the foreground; onResume later starts a
        // fresh full interval.
        handler.removeCallbacks(autoSlideRunnable)
    }

    override fun onDestroyView() {
        // Cancelled before the base teardown so that a pending slide cannot run against the
        // destroyed view binding.
        handler.removeCallbacks(autoSlideRunnable)
        super.onDestroyView()
    }
}
