/*
 * Collects a passenger's star rating, feedback tags and comment for a finished trip, sends them
 * through the view model and returns to the main passenger screen. onCreate reads the trip id and
 * vehicle type from the intent, then sets up the header, the response observer, the click
 * listeners, the tag chips and the rating listener, in that order. Each rating change stores the
 * stars in mRating and rebuilds the tag chips. Checking a chip adds its id to selectedTagList.
 * Send packs the rating, the tags and the comment into a TripReviewRequest, and a non-null
 * response opens PassengerMainActivity.
 */
package com.bridatix.passenger.ui.tripreview

import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.CheckBox
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.KtxUtils.visibleIf
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.EventTypes.TAG_TRIP_END_RATING_FEEDBACK_LIST_ITEMS
import com.bridatix.common.utils.EventTypes.TAG_TRIP_END_RATING_SEND
import com.bridatix.common.utils.EventTypes.TAG_TRIP_END_RATING_STARS
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.utils.logAdjustEvent
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.logOnClick
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.passengermodels.TripReviewModel
import com.bridatix.model.request.passengerrequest.TripReviewRequest
import com.bridatix.passenger.R
import com.bridatix.passenger.databinding.ActivityTripReviewBinding
import com.bridatix.passenger.ext.navigateToPassengerMain
import com.bridatix.passenger.ui.main.PassengerMainActivity
import java.util.Collections

class TripReviewActivity :
    BaseActivity<ActivityTripReviewBinding, TripReviewViewModel>(
        ActivityTripReviewBinding::class,
        TripReviewViewModel::class
    ) {

    /**
     * Ids of the checked category chips, in the order they were checked. It is cleared whenever
     * the chips are rebuilt, so it only holds ids of chips currently shown.
     */
    private val selectedTagList: MutableList<Int> = ArrayList()
    /**
     * Current star count from the rating bar. It stays 0 until the user rates.
     */
    private var mRating: Int = 0
    /**
     * Rating the chips were last built for. fillReviewCategories compares it with mRating to
     * decide whether to rebuild, and onSendClick logs it as "stars".
     */
    private var lastRating = 0
    private var tripId: Int = 0
    /**
     * The default of 0 means the extra was absent, and initUi then falls back to
     * localData.isTaxiClicked.
     */
    private var vehicleType : Int = 0

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        vehicleType = intent.getIntExtra("vehicleType", 0)
        tripId = intent.getIntExtra("tripId", 0)
        initUi()
        initObserver()
        initListener()
        getCategories()
        setRatingListener()
    }

    private fun initUi() {
        viewBinding.apply {
            // Vehicle type 4 shows the taxi image and any other non-zero type shows the generic
            // header.
            if (vehicleType != 0){
                headerIcon.setImageResource(
                    if (vehicleType == 4) {
                        R.drawable.ic_taxi_trip_end_image
                    } else {
                        R.drawable.ic_trip_summary_header
                    }
                )
            } else {
                headerIcon.setImageResource(
                    if (localData.isTaxiClicked) {
                        R.drawable.ic_taxi_trip_end_image
                    } else {
                        R.drawable.ic_trip_summary_header
                    }
                )
            }
            ratingInfoTextPo.text = PoKeys.tTripEndReviewText.value
            // The explanatory text is shown only for taxi trips, whether known from the stored
            // flag or from vehicle type 4.
            ratingInfoTextPo.visibleIf(localData.isTaxiClicked || vehicleType == 4)
        }
    }

    private fun initObserver() {
        viewModel.tripReviewResponse.observe(this@TripReviewActivity, KtxUtils.observerNotNull {
            // The trip is stored as lastReviewedTrip only when the screen was opened from trip
            // history.
            if(intent.getBooleanExtra("reviewFromHistory", false)) {
                viewModel.localData.lastReviewedTrip = tripId
            }
            val mainIntent = Intent(this@TripReviewActivity, PassengerMainActivity::class.java)
            mainIntent.putExtras(bundleOf("isTaxiClicked" to viewModel.localData.isTaxiClicked))
            // CLEAR_TOP finishes any activities above an existing PassengerMainActivity in the
            // task instead of stacking a new screen on top.
            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(mainIntent)
        })
    }

    private fun initListener() {
        viewBinding.apply {
            btnOk.setOnClickListener { onSendClick() }
            // "Maybe later" and close both leave without sending a review.
            tvMaybeLater.setOnClickListener { navigateToPassengerMain(isTaxiClicked = localData.isTaxiClicked) }
            btnClosePopup.setOnClickListener { navigateToPassengerMain(isTaxiClicked = localData.isTaxiClicked) }
            textView35.logOnClick(EventTypes.TAG_TRIP_END_RATING_HEADER)
            headerIcon.logOnClick(EventTypes.TAG_TRIP_END_RATING_VEHICLE_ICON)
        }
    }

    /**
     * Called from onCreate while mRating and lastRating are both 0, so the check in
     * fillReviewCategories skips building and no chips appear until the first non-zero rating.
     */
    private fun getCategories() {
        fillReviewCategories()
    }

    private fun fillReviewCategories() {
        // Ids run 1 to 7 in the listed order, so the "Other" category gets id 7.
        val categories = listOf(
            PoKeys.passengerReviewCategoriesEasyToUse,
            PoKeys.passengerReviewCategoriesFun,
            PoKeys.passengerReviewCategoriesClean,
            PoKeys.passengerReviewCategoriesSafe,
            PoKeys.passengerReviewCategoriesFast,
            PoKeys.passengerReviewCategoriesUseful,
            PoKeys.passengerReviewCategoriesOther
        ).mapIndexed { index, it ->
            TripReviewModel(index + 1, it.value)
        }
        val tripReviewList = categories.toMutableList()

        // The list always has seven entries, so the rating comparison decides. For example, going
        // from 3 to 5 stars gives lastRating 3 and mRating 5, which rebuilds the chips and drops
        // earlier selections.
        if (tripReviewList.isNotEmpty() && lastRating != mRating) {
            viewBinding.flexBox.removeAllViews()
            selectedTagList.clear()
            tripReviewList.shuffle()
            // Move the category with the highest id to the end of the list
            val maxModel = Collections.max(tripReviewList) { a, b -> a.id!! - b.id!! }
            // Removing and re-adding the highest-id model keeps "Other" last after the shuffle.
            tripReviewList.remove(maxModel)
            tripReviewList.add(maxModel)
            for (model in tripReviewList) {
                // The layout is inflated against flexBox for its layout params but not attached,
                // and addView below attaches it.
                val checkBox = LayoutInflater.from(this)
                    .inflate(
                        R.layout.ride_review_cat_items,
                        viewBinding.flexBox,
                        false
                    ) as CheckBox

                // The chip's tag holds the category id.
                checkBox.tag = model.id
                checkBox.text = model.title
                // Unchecked chips start with a 1 dp greyish-brown border.
                setTagBorderColor(1, checkBox, R.color.greyishBrown)

                // Keeps the chip's text colour, border and membership in selectedTagList in step
                // with its checked state.
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        checkBox.setTextColor(ContextCompat.getColor(this, R.color.color_green))
                        setTagBorderColor(1, checkBox, R.color.color_green)
                        addToSelectedTagList(model)
                    } else {
                        checkBox.setTextColor(ContextCompat.getColor(this, R.color.greyishBrown))
                        setTagBorderColor(1, checkBox, R.color.greyishBrown)
                        removeFromSelectedTagList(model)
                    }
                }
                viewBinding.flexBox.addView(checkBox)
            }
            lastRating = mRating
        }
    }

    private fun addToSelectedTagList(model: TripReviewModel) {
        // The contains check stops duplicate ids and duplicate analytics events if the same model
        // is added twice.
        if (!selectedTagList.contains(model.id)) {
            logEvent(TAG_TRIP_END_RATING_FEEDBACK_LIST_ITEMS)
            KtxUtils.insiderLog(
                TAG_TRIP_END_RATING_FEEDBACK_LIST_ITEMS,
                KtxUtils.insiderParameterOf(
                    "id" to model.id!!
                )
            )
            selectedTagList.add(model.id!!)
        }
    }

    private fun removeFromSelectedTagList(model: TripReviewModel) {
        // Removes every entry equal to the model's id.
        selectedTagList.removeIf {
            it == model.id
        }
    }

    private fun onSendClick() {
        // The same map is reused. The Adjust event receives only stars and tagList, while
        // Utils.logEvent also receives tripId, which is added afterwards. tagList is the list's
        // toString, for example "[2, 5]".
        val paramMap = HashMap<String, String>()
        paramMap["stars"] = lastRating.toString()
        paramMap["tagList"] = selectedTagList.toString()
        logAdjustEvent(TAG_TRIP_END_RATING_SEND, paramMap)
        paramMap["tripId"] = tripId.toString()
        Utils.logEvent(this, paramMap, TAG_TRIP_END_RATING_SEND)
        KtxUtils.insiderLog(TAG_TRIP_END_RATING_SEND)
        sendSelection()
    }

    private fun sendSelection() {
        // A rating of 0 means nothing was rated, so the screen returns to main without a request.
        if (mRating == 0) {
            navigateToPassengerMain(isTaxiClicked = localData.isTaxiClicked)
            return
        }
        viewModel.setTripReview(
            TripReviewRequest(
                tripId,
                mRating,
                selectedTagList,
                viewBinding.comment.text.toString()
            )
        )
    }

    private fun setRatingListener() {
        viewBinding.apply {
            rideReviewRating.setOnRatingChangeListener { rating ->
                if (mRating != rating.toInt()) {
                    logEvent(TAG_TRIP_END_RATING_STARS)
                    KtxUtils.insiderLog(
                        TAG_TRIP_END_RATING_STARS,
                        KtxUtils.insiderParameterOf("stars" to rating.toInt()))
                    mRating = rating.toInt()
                    // The send button is enabled only on a positive rating, and nothing here
                    // disables it again.
                    if (mRating > 0) enableButton()
                    // Ratings 1 to 5 get their own label, and any other value such as 0 clears it.
                    viewBinding.ratingInfoText.text = when (mRating) {
                        1 -> PoKeys.TripReviewRate1.value
                        2 -> PoKeys.TripReviewRate2.value
                        3 -> PoKeys.TripReviewRate3.value
                        4 -> PoKeys.TripReviewRate4.value
                        5 -> PoKeys.TripReviewRate5.value
                        else -> ""
                    }

                    // Ratings of 3 or below, including 0, get the low subtitle, while 4 and 5 get
                    // the high one.
                    if (mRating <= 3)
                        viewBinding.subTitle.text = PoKeys.TripReviewRateSubtitleLow.value
                    else viewBinding.subTitle.text = PoKeys.TripReviewRateSubtitleHigh.value

                    // Rebuilds the chips for the new rating, which clears the previous tag
                    // selections.
                    fillReviewCategories()
                }
            }
        }
    }

    private fun enableButton() {
        viewBinding.apply {
            btnOk.isEnabled = true
            // The button background must be a GradientDrawable, otherwise the cast throws. Its
            // fill switches to dark gray.
            val unwrappedDrawable: Drawable = btnOk.background
            val drawable = unwrappedDrawable as GradientDrawable
            drawable.setColor(
                ContextCompat.getColor(this@TripReviewActivity, R.color.color_dark_gray)
            )
            btnOk.background = drawable
        }
    }

    private fun setTagBorderColor(
        width: Int,
        checkBox: CheckBox,
        @ColorRes color: Int
    ) {
        // mutate gives this chip its own drawable state, so changing its stroke does not recolour
        // other chips built from the same background.
        val unwrappedDrawable: Drawable = checkBox.background.mutate()
        val drawable = unwrappedDrawable as GradientDrawable
        // Width is in dp and is converted to pixels. Callers pass 1.
        val borderWidth = Utils.convertDpToPixel(width.toFloat(), this).toInt()
        val colorValue = ContextCompat.getColor(this, color)
        drawable.setStroke(borderWidth, colorValue)
        checkBox.background = drawable
    }

    /**
     * Back goes straight to the main screen without sending a review.
     */
    override fun onBackPressed() {
        navigateToPassengerMain(isTaxiClicked = localData.isTaxiClicked)
    }
}
