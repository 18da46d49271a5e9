/*
 * Shows a swipeable how-to walkthrough for one vehicle type and closes when the user confirms the
 * last page. onCreate copies the intent extras into the view model, builds the pager from the
 * adapter and transformer, links the indicator, and registers a page callback that keeps curPage
 * and the button label in step with the visible page. onOkClick reads curPage either to move one
 * page forward or, on the last page, to log the event, clear the first-ride flag and finish. Back
 * does nothing while the first-ride flag is still set.
 */
package com.bridatix.commonui.activity.howto

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.ActivityIntroPageBinding

class HowToActivity: BaseActivity<ActivityIntroPageBinding, HowToViewModel>(
    ActivityIntroPageBinding::class,
    HowToViewModel::class
) {
    private var curPage: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // vehicleType must be set before the adapter is built below, because the adapter fixes its
        // page count and fragment type from it.
        viewModel.vehicleType = intent.getIntExtra("vehicleType", 1)
        viewModel.forResult = intent.getBooleanExtra("forResult", false)
        viewModel.isActiveRide = intent.getBooleanExtra("isActiveRide", false)

        // Show close button if active ride
        if (viewModel.isActiveRide) {
            viewBinding.closeButton.visibility = View.VISIBLE
        }

        // Setup ViewPager
        viewModel.apply {
            viewBinding.pager.apply {
                adapter = HowToViewPagerAdapter(vehicleType, this@HowToActivity)
                setPageTransformer(HowToViewPagerTransformer())
            }
        }

        // Setup indicator
        viewBinding.indicator.setViewPager(viewBinding.pager)

        // Register page change callback
        viewBinding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // curPage changes only here; onOkClick relies on it to choose between advancing
                // and finishing.
                curPage = position
                viewBinding.pager.adapter?.let {
                    val pageCount = it.itemCount
                    // With 6 pages, position 5 shows btn_ok and positions 0 to 4 show next.
                    val buttonTextResId = if (position == pageCount - 1) {
                        R.string.btn_ok
                    } else {
                        R.string.next
                    }
                    viewBinding.btnOk.text = getString(buttonTextResId)
                }
            }
        })

        initListeners()
    }

    private fun initListeners() {
        viewBinding.apply {
            btnOk.setOnClickListener { onOkClick(this@HowToActivity, this, it) }
            closeButton.setOnClickListener { onCloseClick(this@HowToActivity, it) }
        }
    }


    /**
     * Click handlers for the intro buttons
     */
    companion object {
        private fun onOkClick(activity: HowToActivity, binding: ActivityIntroPageBinding, view: View) {
            // The last index is itemCount - 1, for example 4 for the 5 moped pages.
            if (activity.curPage == binding.pager.adapter?.itemCount!! - 1) {
                Utils.logEvent(activity, EventTypes.MENU_HOWRIDE_OK)
                Utils.insiderLog(EventTypes.MENU_HOWRIDE_OK)
                if (CommonLocalData.getInstance().isFirstRide) {
                    CommonLocalData.getInstance().isFirstRide =false
                }
                // setResult must run before finish, or the result is not delivered; RESULT_OK is
                // sent only when the caller asked for a result.
                if (activity.viewModel.forResult) activity.setResult(RESULT_OK)
                activity.finish()
            } else {
                // curPage is not incremented here; the page callback updates it and the button
                // label once the smooth scroll selects the page.
                binding.pager.setCurrentItem(activity.curPage + 1, true)
            }
        }

        private fun onCloseClick(activity: HowToActivity, view: View) {
            activity.finish()
        }
    }

    override fun onBackPressed() {
        // During a first ride, back is ignored, so the only way out is OK on the last page or the
        // close button when a ride is active.
        if (!CommonLocalData.getInstance().isFirstRide) {
            Utils.logEvent(this, EventTypes.MENU_HOWRIDE_CLOSE)
            setResult(RESULT_CANCELED)
            super.onBackPressed()
        }
    }
}
