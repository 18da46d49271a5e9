/*
 * Shows a finished trip for review and sends the passenger's star rating, checked category tags
 * and comment. The trip id and a TripSummaryModel come from the launching intent, and onCreate
 * uses them to fill the date, duration, promo row and address list, then builds the category tags.
 * mRating and selectedTagList hold the state that the rating bar and the tag CheckBoxes change and
 * that sendSelection packs into a TripReviewRequest. Each change to a different whole-star rating
 * rebuilds the tags and empties selectedTagList. When the view model's tripReviewResponse emits,
 * PassengerMainActivity is started with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.bridatix.passenger.ui.notreviewedtrip

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.CheckBox
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.logOnClick
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.enums.TripVehicleTypes
import com.bridatix.model.passengermodels.TitleModel
import com.bridatix.model.passengermodels.TripReviewModel
import com.bridatix.model.passengermodels.TripSummaryModel
import com.bridatix.model.request.passengerrequest.TripReviewRequest
import com.bridatix.passenger.R
import com.bridatix.passenger.adapters.NotReviewAddressAdapter
import com.bridatix.passenger.databinding.ActivityNotReviewedTripBinding
import com.bridatix.passenger.ext.formatTime
import com.bridatix.passenger.ext.navigateToPassengerMain
import com.bridatix.passenger.ui.main.PassengerMainActivity
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

class NotReviewedTripActivity :
    BaseActivity<ActivityNotReviewedTripBinding, NotReviewedTripViewModel>(
        ActivityNotReviewedTripBinding::class,
        NotReviewedTripViewModel::class
    ) {
    private var adapter: NotReviewAddressAdapter? = null
    /**
     * Trip id from the "tripId" extra, 0 if absent; it goes into the review request and the
     * maybe-later event.
     */
    private var data = 0
    /**
     * Current whole-star rating, seeded from the "stars" extra and replaced by the rating bar; it
     * drives both rating texts and the request.
     */
    private var mRating = 0
    /**
     * Ids of the checked category tags, kept free of duplicates by addToSelectedTagList and
     * emptied whenever the tags are rebuilt.
     */
    private val selectedTagList: MutableList<Int> = ArrayList()

    /**
     * super is not called, so Back, the close icon and maybe-later all leave through
     * navigateToPassengerMain instead of the default handling.
     */
    override fun onBackPressed() {
        navigateToPassengerMain()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getArgs runs first so data holds the trip id before any listener can log or send it.
        getArgs()
        // initUi sets mRating before initObserver registers, so the tripRating observer, fired by
        // the value initUi posted, already shows texts for the intent's star count.
        initUi()
        initObserver()
        initListener()
        getCategories()

        if (localData.isTaxiClicked) {
            logEvent(EventTypes.TAXI_PAST_TRIP_REVIEW_OPEN, true)
        } else {
            logEvent(EventTypes.TAG_PAST_TRIP_REVIEW_OPEN, true)
        }
    }

    private fun initListener() {
        // Only sends the request; leaving the screen waits for tripReviewResponse in initObserver.
        viewBinding.btnOk.setOnClickListener { sendSelection() }
        viewBinding.ivClose.setOnClickListener {
            onBackPressed()
            if (localData?.isTaxiClicked == true) {
                logEvent(EventTypes.TAXI_PAST_TRIP_REVIEW_CLOSE)
            } else {
                logEvent(EventTypes.TAG_PAST_TRIP_REVIEW_CLOSE)
            }
        }

        // Navigates away first, then logs the trip id held in data.
        viewBinding.tvMaybeLater.setOnClickListener {
            onBackPressed()
            val map: HashMap<String, String> = HashMap()
            map["tripId"] = data.toString()
            Utils.logEvent(
                this@NotReviewedTripActivity,
                map,
                EventTypes.TAG_PAST_TRIP_REVIEW_LATER
            )
        }

        viewBinding.run {
            // These views only report taps as analytics events.
            ivNotReviewedLogo.logOnClick(EventTypes.TAG_PAST_TRIP_REVIEW_TAG_ICON)
            tvDate.logOnClick(EventTypes.TAG_PAST_TRIP_REVIEW_DATE)
            tvDuration.logOnClick(EventTypes.TAG_PAST_TRIP_REVIEW_DURATION)
            etComment.logOnClick(EventTypes.TAG_PAST_TRIP_REVIEW_COMMENT)
        }

    }

    private fun initUi() {
        // The summary arrives under the "data" key, unlike the data field, which holds the
        // "tripId" extra. Without a summary no address adapter is set and null values are passed
        // to the text formatters.
        val bundle = intent.getParcelableExtra<TripSummaryModel>("data")
        val starCount = intent.getIntExtra("stars", 0)
        // Posts the same star count to the view model, which triggers the tripRating observer.
        viewModel.tripRating.postValue(intent.getIntExtra("stars", 0))

        bundle?.run {
            initAdapter(this)
        }
        viewBinding.run {

            tvDate.text = formatTime("dd.MM.yyyy", bundle?.endDate)
            tvDuration.text = PoKeys.EstimatedTime.withArgs(bundle?.duration)
            poNotReviewedTripDesc.setPoText(PoKeys.PastTripReviewHeader.name)
            poDate.setPoText(PoKeys.PastTripReviewDate.name)
            poDuration.setPoText(PoKeys.PastTripReviewDuration.name)
            rideReviewRating.rating = starCount

            if (bundle?.vehicleType == TripVehicleTypes.TAXI) {
                ivNotReviewedLogo.setImageResource(R.drawable.ic_taxi_review_logo)
            } else {
                KtxUtils.getLogoImage(ivNotReviewedLogo, PoKeys.TAG_Icon_HR.value)
            }
            llCampaignCode.container.run {
                logOnClick(EventTypes.TAG_NOTREVIEWEDTRIP_PROMO)
                // The promo row shows only when the summary carries a promo code.
                KtxUtils.visibleIf(this, bundle?.promoCode != null)
            }
            llCampaignCode.tvTagTripEndPromocode.text =
                PoKeys.TagTripEndPromocode.withArgs(bundle?.promoCode)
            // setRateText at the end of initUi sets this title again from the same count.
            tvRatingTitle.text = when (starCount) {
                1 -> PoKeys.TripReviewRate1.value
                2 -> PoKeys.TripReviewRate2.value
                3 -> PoKeys.TripReviewRate3.value
                4 -> PoKeys.TripReviewRate4.value
                5 -> PoKeys.TripReviewRate5.value
                else -> ""
            }
        }
        // mRating must be set before setRateText, because the subtitle there reads mRating rather
        // than its argument.
        mRating = starCount
        setRateText(starCount)
        setRatingListener()
    }

    private fun getArgs() {
        data = intent.getIntExtra("tripId", 0)
    }

    private fun getCategories() {
        fillReviewCategories()
    }

    private fun initObserver() = with(viewModel) {
        tripReviewResponse.observe(this@NotReviewedTripActivity, KtxUtils.observerNotNull {
            val nextIntent = Intent(
                this@NotReviewedTripActivity, PassengerMainActivity::class.java
            ).apply {
                // With CLEAR_TOP, if PassengerMainActivity is already in the task, the activities
                // above it, this one included, are cleared.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(nextIntent)
        })

        // The emitted value is not used; both texts come from mRating. For example, mRating 0
        // gives an empty title and the low subtitle, because 0 <= 3.
        tripRating.observe(this@NotReviewedTripActivity, {
            viewBinding.run {
                tvRatingTitle.text = when (mRating) {
                    1 -> PoKeys.TripReviewRate1.value
                    2 -> PoKeys.TripReviewRate2.value
                    3 -> PoKeys.TripReviewRate3.value
                    4 -> PoKeys.TripReviewRate4.value
                    5 -> PoKeys.TripReviewRate5.value
                    else -> ""
                }
                tvRatingDesc.text =
                    if (mRating <= 3) PoKeys.TripReviewRateSubtitleLow.value else PoKeys.TripReviewRateSubtitleHigh.value
            }
        })
    }

    /**
     * Rows run origin, then each stop in order, then destination, with missing titles shown as "".
     * Example: origin A, stops B and C, destination D gives four rows A, B, C, D; with no stops,
     * just two.
     */
    private fun initAdapter(response: TripSummaryModel) {
        viewBinding.run {
            val list = arrayListOf<TitleModel>()

            list.add(TitleModel(response.origin?.title ?: ""))
                response.stopsInfo?.forEach {
                    list.add(TitleModel(it.address?.title ?: ""))
                }
            list.add(TitleModel(response.destination?.title ?: ""))

            adapter = NotReviewAddressAdapter(
                this@NotReviewedTripActivity,
                list,
                this@NotReviewedTripActivity::onItemClickListener,
            )
            rvAddress.adapter = adapter
        }
    }

    fun onItemClickListener(bean: TitleModel, position: Int, isLongClick: Boolean) {}

    private fun fillReviewCategories() {
        val poKeyList = listOf(
            PoKeys.passengerReviewCategoriesEasyToUse,
            PoKeys.passengerReviewCategoriesFun,
            PoKeys.passengerReviewCategoriesClean,
            PoKeys.passengerReviewCategoriesSafe,
            PoKeys.passengerReviewCategoriesFast,
            PoKeys.passengerReviewCategoriesUseful,
            PoKeys.passengerReviewCategoriesOther,
        )
        // Ids are positions plus one, so the seven categories get ids 1 to 7 and Other gets 7.
        val poKeyListMapped = poKeyList.mapIndexed { index, poKey ->
            TripReviewModel(index + 1, poKey.value)
        }
        poKeyListMapped.toMutableList().run {
            if (isNotEmpty()) {
                viewBinding.flexBox.removeAllViews()
                // The rebuilt tags start unchecked, so none of them stays selected for the request.
                selectedTagList.clear()
                shuffled()
                // Move the category with the highest id to the end
                val maxAmountObject = Collections.max(this) { o1, o2 -> o1.id!! - o2.id!! }
                // With ids 1 to 7, the object moved here is Other (id 7).
                remove(maxAmountObject)
                add(maxAmountObject)
                // Tags are inflated from poKeyListMapped, in id order 1 to 7. Each CheckBox is
                // tagged with its id and starts with a 1 dp gray border.
                poKeyListMapped.forEach { tripReviewModel ->
                    val inflatedView =
                        LayoutInflater.from(this@NotReviewedTripActivity)
                            .inflate(R.layout.ride_review_cat_items, viewBinding.flexBox, false)
                    val checkBox = inflatedView as CheckBox
                    checkBox.tag = tripReviewModel.id
                    checkBox.text = tripReviewModel.title
                    setTagBorderColor(1, checkBox, R.color.color_gray)
                    // Both states keep the dark gray text; only the border changes, dark gray when
                    // checked and gray when not, while the id is added to or removed from
                    // selectedTagList.
                    checkBox.setOnCheckedChangeListener { _, isChecked ->
                        when (isChecked) {
                            true -> {
                                checkBox.setTextColor(
                                    ContextCompat.getColor(
                                        this@NotReviewedTripActivity,
                                        R.color.color_dark_gray
                                    )
                                )
                                setTagBorderColor(1, checkBox, R.color.color_dark_gray)
                                addToSelectedTagList(tripReviewModel)
                                // The comment box appears once any tag is checked.
                                if (selectedTagList.size > 0) {
                                    viewBinding.etComment.visible()
                                }
                            }
                            false -> {
                                checkBox.setTextColor(
                                    ContextCompat.getColor(
                                        this@NotReviewedTripActivity,
                                        R.color.color_dark_gray
                                    )
                                )
                                setTagBorderColor(1, checkBox, R.color.color_gray)

                                removeFromSelectedTagList(tripReviewModel)
                                // The comment box hides again only when the last checked tag is
                                // unchecked.
                                if (selectedTagList.size == 0) {
                                    viewBinding.etComment.gone()
                                }
                            }
                        }
                    }
                    viewBinding.flexBox.addView(checkBox)
                }
            }
        }
    }

    private fun sendSelection() {
        val container = hashMapOf<String, String>()
        container["stars"] = mRating.toString()
        // The logged tripId comes from localData.activeTripId, while the request below uses the
        // intent's tripId held in data.
        container["tripId"] = localData?.activeTripId.toString()
        if (localData?.isTaxiClicked == true) {
            Utils.logEvent(this, container, EventTypes.TAXI_PAST_TRIP_REVIEW_SEND)
            KtxUtils.insiderLog(EventTypes.TAXI_PAST_TRIP_REVIEW_SEND)
        } else {
            Utils.logEvent(this, container, EventTypes.TAG_PAST_TRIP_REVIEW_SEND)
            KtxUtils.insiderLog(EventTypes.TAG_PAST_TRIP_REVIEW_SEND)
        }

        // The request carries the intent's trip id, the current rating, the checked tag ids and
        // the comment text, which may be empty.
        val tripReviewRequest = TripReviewRequest(
            data,
            mRating,
            selectedTagList,
            viewBinding.etComment.text.toString()
        )
        viewModel.setTripReview(tripReviewRequest)
    }

    private fun addToSelectedTagList(model: TripReviewModel) {
        // A duplicate id is neither added nor logged again, so the label event fires once per
        // newly checked tag.
        if (!selectedTagList.contains(model.id)) {
            logEvent(EventTypes.TAG_PAST_TRIP_REVIEW_LABEL)
            selectedTagList.add(model.id!!)
        }
    }

    /**
     * The title follows position and the subtitle follows mRating. Example: 4 gives
     * TripReviewRate4 with the high subtitle, and 3 gives TripReviewRate3 with the low one.
     */
    private fun setRateText(position: Int) {
        viewBinding.run {
            tvRatingTitle.text = when (position) {
                1 -> PoKeys.TripReviewRate1.value
                2 -> PoKeys.TripReviewRate2.value
                3 -> PoKeys.TripReviewRate3.value
                4 -> PoKeys.TripReviewRate4.value
                5 -> PoKeys.TripReviewRate5.value
                else -> ""
            }

            tvRatingDesc.text =
                if (mRating <= 3) PoKeys.TripReviewRateSubtitleLow.value else PoKeys.TripReviewRateSubtitleHigh.value
        }
    }

    /**
     * Removes only the first matching id; because adding skips duplicates, there is at most one.
     */
    private fun removeFromSelectedTagList(id: TripReviewModel) {
        val iterator: MutableIterator<Int> = selectedTagList.iterator()
        while (iterator.hasNext()) {
            val integer = iterator.next()
            if (integer == id.id) {
                iterator.remove()
                break
            }
        }
    }

    private fun setRatingListener() {

        // The float is truncated, so 3.0 while mRating is 3 returns early. A new value is logged,
        // stored and shown, then the tags are rebuilt, which unchecks every tag and empties
        // selectedTagList.
        viewBinding.rideReviewRating.setOnRatingChangeListener { rating: Float ->
            if (mRating == rating.toInt()) return@setOnRatingChangeListener
            logEvent(EventTypes.TAG_PAST_TRIP_REVIEW_RATING)
            KtxUtils.insiderLog(
                EventTypes.TAG_PAST_TRIP_REVIEW_RATING,
                KtxUtils.insiderParameterOf("stars" to rating.toInt())
            )

            mRating = rating.toInt()
            setRateText(mRating)
            fillReviewCategories()
        }
    }

    private fun setTagBorderColor(borderWidth: Int, checkBox: CheckBox, @ColorRes color: Int) {
        // The background must be a GradientDrawable, or this cast throws. Its stroke is changed on
        // this tag's own copy.
        val backgroundShape = checkBox.background.mutate() as GradientDrawable
        // borderWidth is in dp and is converted to pixels for setStroke.
        val dimensionPX = Utils.convertDpToPixel(borderWidth.toFloat(), this).toInt()
        backgroundShape.setStroke(dimensionPX, ContextCompat.getColor(this, color))
        checkBox.background = backgroundShape
    }
}
