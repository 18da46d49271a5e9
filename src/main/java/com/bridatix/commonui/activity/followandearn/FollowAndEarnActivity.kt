/*
 * Collects an account name, submits it through FollowAndEarnViewModel and, when the view model's
 * addIgAccountResponse emits, opens the Instagram profile in the app or in a browser. onCreate
 * sets up the toolbar, the lower-case input filter, the response observer and the listeners, in
 * that order. Analytics events are logged when the screen opens, when the field gains focus, on
 * submit and on back.
 */
package com.bridatix.commonui.activity.followandearn

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.util.Log
import androidx.lifecycle.Observer
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.ActivityFollowAndEarnBinding
import java.util.Locale

class FollowAndEarnActivity : BaseActivity<ActivityFollowAndEarnBinding, FollowAndEarnViewModel>(
    ActivityFollowAndEarnBinding::class,
    FollowAndEarnViewModel::class,
) {
    /**
     * Fires on each emission of addIgAccountResponse without reading the Boolean; the view model
     * only posts true, so this runs after a successful submit.
     */
    private val addIgAccountObserver: Observer<Boolean> =
        Observer<Boolean> {
            val accountUserName = viewBinding.accountUserName.text.toString()
            addIgAccountOperation()
        }

    // Forces every typed character to lower case.
    private class LowerCaseFilter : InputFilter.AllCaps() {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence {
            // Lower-cases the whole source with the default locale instead of returning the
            // upper-case text the AllCaps parent would produce.
            return source.toString().lowercase(Locale.getDefault())
        }
    }

    private val lowerCaseFilter =
        LowerCaseFilter()

    private fun addIgAccountOperation() {
        val intent: Intent?
        val uri = Uri.parse("https://instagram.com/_u/exampleaccount")
        try {
            // The deep link is pinned to the Instagram app package; if that app is not installed,
            // startActivity throws ActivityNotFoundException.
            intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.instagram.android")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                // The fallback has no package, so any installed browser can open the web profile;
                // if none can, the error is only logged.
                val webUrl = Uri.parse("https://instagram.com/exampleaccount")
                val websiteIntent = Intent(Intent.ACTION_VIEW, webUrl)
                startActivity(websiteIntent)
            } catch (e: ActivityNotFoundException) {
                Log.e("ActivityNotFound", e.message.toString(), e)
            }
        } catch (ex: NullPointerException) {
            Log.e("Package Not Found", ex.message.toString(), ex)
        }
    }


    private fun followAndEarnOperation() {
        Utils.logEvent(this, EventTypes.FOLLOW_AND_EARN_BUTTON_FOLLOWANDEARN)
        Utils.insiderLog(EventTypes.FOLLOW_AND_EARN_BUTTON_FOLLOWANDEARN)
        val accountUserName = viewBinding.accountUserName.text.toString()

        // Blank input such as three spaces shows the warning alert and sends no request; otherwise
        // the raw text, untrimmed, is submitted.
        if (!accountUserName.isBlank()) {
           viewModel.addIgAccount(accountUserName)
        } else {
            KtxUtils.showAlert(
                this,
                message = getString(R.string.follow_and_earn_empty_username_warning_message)
            )
        }
    }

    private fun initListeners() {
        viewBinding.run {
            btnFollowAndEarn.setOnClickListener {
                followAndEarnOperation()
            }
            accountUserName.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    Utils.logEvent(this@FollowAndEarnActivity, EventTypes.FOLLOW_AND_EARN_USERNAME)
                }
            }
        }
    }

    private fun initObservers() {
        viewModel.addIgAccountResponse.observe(this, addIgAccountObserver)
    }

    private fun initToolbar() {
        viewBinding.run {
            appBar.appTitle.text = getString(R.string.follow_and_earn_button_holder)
            appBar.btnClose.isBackButton { Utils.logEvent(this@FollowAndEarnActivity, EventTypes.FOLLOW_AND_EARN_BACK) }
        }
    }

    private fun initUI() {
        viewBinding.run {
            // Formats the title with the config's campaign check cycle, which is null when no
            // config is loaded.
            followAndEarnTitle.text = getString(R.string.follow_and_earn_username_title, CommonLocalData.getInstance().config?.igCampaignCheckCycle)
            // Replaces any filters set by the layout, so lower-casing is the only input filter on
            // the field.
            accountUserName.filters = arrayOf(lowerCaseFilter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.logEvent(this, EventTypes.MAIN_FOLLOW_AND_EARN_OPEN)
        initToolbar()
        initUI()
        // Observers are registered before the listeners, so the response observer exists before
        // the button can trigger a request.
        initObservers()
        initListeners()
    }
}
