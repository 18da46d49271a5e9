/*
 * Shows a full-screen dialog where a rider gives a finished ride one to five stars, picks reason
 * tags and can add a note, then sends it through RideReviewContract.Presenter. On view creation it
 * logs an open event and asks the presenter for review categories for the vehicle type; the
 * presenter answers through onLoadReviewCats, onSendReviewData or onError. Each star change
 * rebuilds the tag list from those categories, keeping only tags whose stars include the current
 * rating. Selected tag ids collect in selectedTagList until Save builds the request body. On
 * dismissal the listener gets the last rating and whether sending succeeded.
 */
package com.bridatix.commonui.fragments.review

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.ColorRes
import butterknife.ButterKnife
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bridatix.base.legacybase.BaseDialogFragment
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.LogTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.FragmentRideReviewBinding
import com.bridatix.commonui.utils.toMd5
import com.bridatix.model.enums.AppMode
import com.bridatix.model.scootermodels.model.RideReviewCategories
import com.pelteno.insider.Insider
import java.util.Collections
import java.util.HashMap
import java.util.Locale

class RideReviewFragment : BaseDialogFragment(), RideReviewContract.View {
    /**
     * Ids of the checked tags, kept free of duplicates by addToSelectedTagList; cleared whenever
     * the tag list is rebuilt, so earlier choices never carry over to a new rating.
     */
    private val selectedTagList = mutableListOf<Int>()
    /**
     * Null until onLoadReviewCats; fillReviewCategories shuffles and reorders this same list in
     * place.
     */
    private var rideReviewCategories: MutableList<RideReviewCategories>? = null
    /**
     * Current star count; 0 means no star picked yet, which Save rejects.
     */
    private var mRating = 0
    /**
     * Rating the tag list was last built for, so fillReviewCategories can skip rebuilding when the
     * rating has not changed.
     */
    private var lastRating = 0
    private var mContext: Context? = null
    private var onRideReviewDismissListener: OnRideReviewDismissListener? = null
    /**
     * Set only by onSendReviewData and passed to the dismiss listener, so closing without sending
     * reports false.
     */
    private var isSendStars = false
    private var rideId = 0
    private var scooterCode=""
    private var vehicleType = 0
    private var paymentType = 0

    private var mainScroll: ScrollView? = null


    private val presenter: RideReviewContract.Presenter

    private var viewBinding: FragmentRideReviewBinding? = null

    /**
     * The presenter is created with this fragment as its view, so presenter replies land in the
     * override methods below.
     */
    init {
        presenter = RideReviewPresenter(this)
    }

    /**
     * Shared by the close button and "maybe later"; logs the close event and dismisses without
     * sending, so isSendStars stays false.
     */
    private fun closePopup() {
        val eventTypes = EventTypes.RIDE_RATE_CLOSE
        Utils.logEvent(context, eventTypes)
        KtxUtils.insiderLog(eventTypes, Pair("vehicleType", vehicleType.toString()), null)
        dismissAllowingStateLoss()
    }

    private fun setRatingListener() {

        // Each change logs an event, updates the texts and rebuilds the tags; in moped app mode
        // only the plain event is logged, otherwise an Insider event with the star count and
        // vehicle type is also tagged.
        viewBinding?.rideReviewRating?.setOnRatingChangeListener { rating: Float ->
                if(CommonLocalData.getInstance().appMode==AppMode.MOPED){
                    Utils.logEvent(context, EventTypes.RIDE_RATE_MOTOR_STARS)
                }else{
                    val eventTypes = EventTypes.RIDE_RATE_STARS
                    Utils.logEvent(context, eventTypes)
                    Insider.Instance.tagEvent(eventTypes.toString())
                        .addParameterWithString("ride_stars", rating.toInt().toString())
                        .addParameterWithString("vehicleType", vehicleType.toString())
                        .build()
                }

                // The float rating is truncated, e.g. 3.5 becomes 3, and that value selects the
                // texts and tags below.
                mRating = rating.toInt()

                // The note field is hidden on every rating change, whether or not the tag list is
                // rebuilt afterwards.
                if (viewBinding?.comment?.visibility == View.VISIBLE) {
                    viewBinding?.comment?.visibility = View.GONE
                }
                val ratingInfoText = viewBinding?.ratingInfoText
                // Ratings 1 to 5 each pick a fixed answer text; any other value, such as 0, clears
                // it.
                when (mRating) {
                    1 -> ratingInfoText?.text =
                        resources.getString(R.string.ride_review_rate_one_answer)

                    2 -> ratingInfoText?.text =
                        resources.getString(R.string.ride_review_rate_two_answer)

                    3 -> ratingInfoText?.text =
                        resources.getString(R.string.ride_review_rate_three_answer)

                    4 -> ratingInfoText?.text =
                        resources.getString(R.string.ride_review_rate_four_answer)

                    5 -> ratingInfoText?.text =
                        resources.getString(R.string.ride_review_rate_five_answer)

                    else -> ratingInfoText?.text = ""
                }
                val subTitle: TextView? = viewBinding?.subTitle;
                // Ratings of 3 and below, including 0, share one subtitle; 4 and 5 share the
                // other.
                if (mRating <= 3) {
                    subTitle?.text =resources.getString(R.string.ride_review_rate_sub_title_for_star_one_two_three)
                } else {
                    subTitle?.text =resources.getString(R.string.ride_review_rate_sub_title_for_star_four_five)
                }
                fillReviewCategories()
            }
    }

    private fun fillReviewCategories() {
        // Does nothing before categories arrive or when the rating is unchanged; onLoadReviewCats
        // does not call this method, so tags first appear on the next rating change after loading.
        if (rideReviewCategories.isNullOrEmpty() || lastRating == mRating) return


        viewBinding?.flexBox?.removeAllViews()
        selectedTagList.clear()
        // Shuffling changes the tag order on every rebuild; only the category with the highest id
        // keeps a fixed place, last.
        rideReviewCategories?.shuffle()

        // The category with the highest id is moved to the end of the list
        val categoryWithMaxId = rideReviewCategories?.let {
            // The comparator subtracts ids, so ids 3, 9 and 5 give 9 as the maximum, which is then
            // removed and appended.
            Collections.max(it) { first: RideReviewCategories, second: RideReviewCategories ->
                first.id - second.id
            }
        }
        rideReviewCategories?.remove(categoryWithMaxId)
        categoryWithMaxId?.let { rideReviewCategories?.add(it) }


        // A checkbox with its listener is created for every category, but only those passing the
        // check at the end are added to the flex box.
        rideReviewCategories!!.forEach { categories ->
            val checkBox = LayoutInflater.from(context).inflate(
                R.layout.ride_review_cat_items,
                viewBinding?.flexBox,
                false
            ) as CheckBox

            // The tag holds the category id.
            checkBox.tag = categories.id
            checkBox.text = getStringValue(categories.tag)

            // Unchecked tags start with a 1 dp grey border; checking switches both text and border
            // to green.
            setTagBorderColor(1, checkBox, R.color.greyishBrown)

            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    checkBox.setTextColor(resources.getColor(R.color.color_green))
                    setTagBorderColor(1, checkBox, R.color.color_green)
                    // Only categories flagged isShowNote reveal the note field.
                    if (categories.isShowNote) {
                        viewBinding?.comment?.visibility = View.VISIBLE
                    }
                    addToSelectedTagList(categories)
                    Utils.logEvent(context, EventTypes.RIDE_RATE_REASON_SELECT)

                    Insider.Instance.tagEvent(EventTypes.RIDE_RATE_REASON_SELECT.toString())
                        .addParameterWithString("review_reason", checkBox.text.toString().lowercase(
                            Locale.getDefault()))
                        .addParameterWithString("vehicleType", vehicleType.toString())
                        .build()

                } else {
                    checkBox.setTextColor(resources.getColor(R.color.greyishBrown))
                    setTagBorderColor(1, checkBox, R.color.greyishBrown)
                    // Hides the note only if no other selected category also shows it; e.g. with
                    // note categories 2 and 7 both checked, unchecking 2 keeps the note visible. A
                    // null list makes none(...) null, which is not false, so the note is hidden
                    // then.
                    if (categories.isShowNote && rideReviewCategories?.none {
                            it.id != categories.id && it.isShowNote && selectedTagList.contains(it.id)
                        } != false) {
                        viewBinding?.comment?.visibility = View.GONE
                    }
                    removeFromSelectedTagList(categories)
                }
            }


            // Shown only if the tag name maps to a string resource and the category's stars
            // contain the current rating; e.g. stars [1, 2] appear at rating 2 but not at 4.
            if (isHasString(categories.tag) && categories.stars.contains(mRating)) {
                viewBinding?.flexBox?.addView(checkBox)
            }

        }
        // Recorded after the rebuild so a repeated call with the same rating returns early.
        lastRating = mRating
    }

    /**
     * Looks the tag name up as a string resource of this package; an unknown name gives id 0 and
     * an empty label.
     */
    private fun getStringValue(stringName: String): String {
        val id = resources.getIdentifier(stringName, "string", context?.packageName)
        return if (id != 0) {
            resources.getString(id)
        } else {
            ""
        }
    }


    /**
     * Removes only the first match and stops; addToSelectedTagList never adds a duplicate, so
     * there is at most one match.
     */
    private fun removeFromSelectedTagList(categories: RideReviewCategories) {
        val iterator = selectedTagList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == categories.id) {
                iterator.remove()
                break
            }
        }
    }

    private fun addToSelectedTagList(categories: RideReviewCategories) {
        if (selectedTagList.contains(categories.id)) return
            selectedTagList.add(categories.id)
    }

    private fun setTagBorderColor(dp: Int, checkBox: CheckBox, @ColorRes color: Int) {
        // mutate() gives this checkbox its own drawable state, so recoloring its stroke does not
        // change other views sharing the same background; the cast requires the layout background
        // to be a GradientDrawable.
        val drawable: GradientDrawable = checkBox.background.mutate() as GradientDrawable
        drawable.setStroke(
            Utils.convertDpToPixel(dp.toFloat(), requireContext()).toInt(),
            resources.getColor(color)
        )
        checkBox.background = drawable
    }

    private fun initKeyboardListener() {
        view?.let { it ->
            it.viewTreeObserver.addOnGlobalLayoutListener {
                // Keypad height is the root view height minus the visible frame height; e.g. 2000
                // minus a 1200 px frame gives 800 and focus stays, while a full 2000 px frame
                // gives 0, at most 500, so the focused view loses focus.
                val r = Rect()
                it.getWindowVisibleDisplayFrame(r)
                val screenHeight = it.rootView.height
                val keypadHeight = screenHeight - (r.bottom - r.top)

                if (keypadHeight <= 500) {
                    if (it.hasFocus()) {
                        it.clearFocus()
                    }
                }
            }
        }
    }

    private fun initListeners() {
        viewBinding?.btnSave?.setOnClickListener { v ->
            if (mRating == 0) {
                showAlert(getString(R.string.alert_ride_review_empty_star))
                return@setOnClickListener
            }
            val tagListItems = JsonArray()
            for (tagId in selectedTagList) {
                tagListItems.add(tagId)
            }

            // The request body carries rideId, stars, the note text and the selected tag ids as a
            // JSON array.
            val body = JsonObject()
            body.addProperty("rideId", rideId)
            body.addProperty("stars", mRating)
            body.addProperty("review", viewBinding?.comment?.text.toString())
            body.add("tagList", tagListItems)
            // The loading dialog is hidden again by onSendReviewData or onError.
            showLoadingDialog()
            presenter.sendReview(body)
            val eventMessagesMap = HashMap<String, String>()
            val eventTypes = EventTypes.RIDE_RATE_SEND
            eventMessagesMap["type"] = LogTypes.CLICK.name
            eventMessagesMap["event"] = eventTypes.name
            eventMessagesMap["rideId"] = rideId.toString()
            // With no stored phone number the ?. call yields null, and toString() stores the text
            // "null".
            eventMessagesMap["firebaseId"] =
                CommonLocalData.getInstance().fullPhoneNumber?.toMd5().toString()
            eventMessagesMap["code"] = scooterCode
            eventMessagesMap["payment_method_type"] = paymentType.toString()
            // The logged stars come from the rating bar itself as a float string, not from
            // mRating.
            eventMessagesMap["stars"] = viewBinding?.rideReviewRating?.rating.toString()

            Utils.logEvent(context, eventMessagesMap, eventTypes)
            KtxUtils.insiderLog(eventTypes, Pair("vehicleType", vehicleType.toString()), null)
        }
        viewBinding?.btnClosePopup?.setOnClickListener { v -> closePopup() }
        viewBinding?.comment?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Scrolls to the bottom 200 ms after the note gains focus, queued after the
                // pending layout, so the note stays in view.
                mainScroll?.post {
                    Handler().postDelayed( {
                        mainScroll?.fullScroll(View.FOCUS_DOWN)
                    } ,200)
                }
            }
        }
        viewBinding?.tvMaybeLater?.setOnClickListener { v -> closePopup() }
    }


    /**
     * This method checks the string with a correlated key in resources file
     */
    private fun isHasString(key: String): Boolean {
        val id = resources.getIdentifier(key, "string", context?.packageName)
        return id != 0
    }

    /**
     * Keeps the context in mContext before the base class handles attaching.
     */
    override fun onAttach(context: Context) {
        this.mContext = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle values override the fields newInstance set directly; each default is the current
        // field value, so a missing key changes nothing. After the fragment is recreated, only the
        // bundle values remain.
        arguments?.let {
            rideId = it.getInt(ARG_RIDE_ID, rideId)
            vehicleType = it.getInt(ARG_VEHICLE_TYPE, vehicleType)
            paymentType = it.getInt(ARG_PAYMENT_TYPE, paymentType)
            scooterCode = it.getString(ARG_SCOOTER_CODE, scooterCode) ?: scooterCode
        }
        // Translucent, title-less theme; onStart then stretches the window.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentRideReviewBinding.inflate(layoutInflater)
        return viewBinding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports the last rating and whether the review was sent, on every kind of dismissal.
        onRideReviewDismissListener?.onRideReviewDismiss(mRating, isSendStars)
    }

    override fun onError(errMsg: String) {
        hideLoadingDialog()
        // An empty message hides the loading dialog without any alert.
        if (errMsg.isNotEmpty()) showAlert(errMsg)
    }

    override fun onLoadReviewCats(rideReviewCategories: MutableList<RideReviewCategories>) {
        hideLoadingDialog()
        this.rideReviewCategories = rideReviewCategories
    }

    override fun onSendReviewData() {
        hideLoadingDialog()
        // Set before dismissing so the dismiss listener sees that the review was sent.
        isSendStars = true
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Makes the dialog window fill the screen in both directions.
            dialog.window?.setLayout(width, height)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ButterKnife.bind(this, view)
        mainScroll=viewBinding?.mainScroll

        val eventMessagesMap = HashMap<String, String>()
        val eventTypes = EventTypes.RIDE_RATE_OPEN
        eventMessagesMap["type"] = LogTypes.VIEW.name
        eventMessagesMap["event"] = eventTypes.name
        eventMessagesMap["rideId"] = rideId.toString()
        eventMessagesMap["firebaseId"] =
            CommonLocalData.getInstance().fullPhoneNumber?.toMd5().toString()
        eventMessagesMap["code"] = scooterCode
        eventMessagesMap["payment_method_type"] = paymentType.toString()
        Utils.logEvent(context, eventMessagesMap, eventTypes)
        KtxUtils.insiderLog(eventTypes, Pair("vehicleType", vehicleType.toString()), null)


        // mainScroll is looked up again by id from the inflated view.
        mainScroll=view.findViewById(R.id.mainScroll);


        // Vehicle types 1 and 4 have their own header icons; every other value falls back to the
        // motor icon.
        when (vehicleType) {
            1 -> viewBinding?.headerIcon?.setImageResource(R.drawable.ic_ride_review_scooter)
            4 -> viewBinding?.headerIcon?.setImageResource(R.drawable.ic_ride_review_moped)
            else -> viewBinding?.headerIcon?.setImageResource(R.drawable.ic_ride_review_motor)
        }
        // Listeners are wired before the tags request, so a rating picked while loading is already
        // tracked in mRating.
        initListeners()
        setRatingListener()
        setupUI(view.findViewById(R.id.rootLayout))
        initKeyboardListener()
        showLoadingDialog()
        val jsonObject = JsonObject()
        jsonObject.addProperty("vehicleType", vehicleType)
        // The categories request carries only the vehicle type; the reply arrives in
        // onLoadReviewCats or onError.
        presenter.getReviewTags(jsonObject)
    }

    /**
     * Returns this fragment so the listener can be set in a chain after newInstance.
     */
    fun setDismissListener(onRideReviewDismissListener: OnRideReviewDismissListener?): RideReviewFragment {
        this.onRideReviewDismissListener = onRideReviewDismissListener
        return this
    }

    interface OnRideReviewDismissListener {
        /**
         * starNumber is 0 if no star was picked.
         */
        fun onRideReviewDismiss(starNumber: Int, isSendStar: Boolean)
    }

    companion object {
        private const val ARG_RIDE_ID = "rideId"
        private const val ARG_VEHICLE_TYPE = "vehicleType"
        private const val ARG_PAYMENT_TYPE = "paymentType"
        private const val ARG_SCOOTER_CODE = "scooterCode"

        /**
         * Values are stored in fields directly and also in the arguments bundle.
         */
        fun newInstance(rideId: Int, vehicleType: Int,paymentType: Int,scooterCode:String): RideReviewFragment {
            // Every value goes into the bundle so onCreate can restore it after recreation.
            val args = Bundle()
            args.putInt(ARG_RIDE_ID, rideId)
            args.putInt(ARG_VEHICLE_TYPE, vehicleType)
            args.putInt(ARG_PAYMENT_TYPE, paymentType)
            args.putString(ARG_SCOOTER_CODE, scooterCode)
            val fragment = RideReviewFragment()
            fragment.rideId = rideId
            fragment.vehicleType = vehicleType
            fragment.arguments = args
            fragment.vehicleType=vehicleType
            fragment.paymentType = paymentType
            fragment.scooterCode=scooterCode
            return fragment
        }
    }
}
