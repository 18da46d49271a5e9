/*
 * Builds a framed text-input widget by inflating a layout into this FrameLayout and wiring an
 * inner AppCompatEditText to a floating title label, a clear button, prefix and action icons, and
 * an error row. Each constructor looks up the child views, installs border, clear-button, focus,
 * text-watcher and accessibility behaviour, then reads styled XML attributes in init, which
 * resolves text and hint keys through PoKeys. State is shared across these paths:
 * currentErrorMessage, manuallySetClearButton and the single borderDrawable. Focus changes and
 * setError both repaint that drawable, and the text watcher toggles the clear button, floating
 * label and error after every edit. The typed text survives recreation through PoSavedState.
 */
package com.bridatix.local.pokey

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.util.showKeyboard
import com.bridatix.base.utils.extensions.dpToPx
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.resource.R

class PoEditText : FrameLayout {

    private var poHint: String? = null
    private var poText: String? = null

    /**
     * Defaults are read from resources at construction; init may replace them from XML attributes,
     * and setTextColor or setHintTextColor may replace them later.
     */
    private var hintTextColor = ContextCompat.getColor(context, R.color.text_placeholder)
    private var textColor = ContextCompat.getColor(context, R.color.text_primary)

    private var errorColor = ContextCompat.getColor(context, R.color.border_red)

    /**
     * One drawable is reused as the container background; setupBorder, updateBorderForFocus and
     * setError all mutate it in place rather than creating new ones.
     */
    private val borderDrawable = GradientDrawable()

    private var hintTextAppearance = R.style.label_S

    private var titleTextAppearance = R.style.label_2XS

    private var editTextAppearance = R.style.label_XS

    private var inputType = InputType.TYPE_CLASS_TEXT

    private var radiusResource: Int = R.dimen.radius_XS
    /**
     * Computed from the default resource here; init recomputes it only when the XML names a
     * different radius resource.
     */
    private var radius: Float = context.resources.getDimension(radiusResource)

    private var titleLabelVisibility = true

    /**
     * Replaced in init by the containerHeight attribute, or by the same default, after font-scale
     * adjustment.
     */
    private var containerHeight =
        context.resources.getDimension(com.bridatix.resource.R.dimen.other_52dp).toInt()

    /**
     * Null means no error. updateBorderForFocus checks it first, so a red border outlives focus
     * changes until setError clears it.
     */
    private var currentErrorMessage: String? = null
    private val mainContainer: LinearLayout
    private val titleTextView: TextView
    /**
     * Public so callers can reach the inner field directly; its id is replaced right after
     * inflation.
     */
    val editText: AppCompatEditText
    private val clearButton: AppCompatImageView
    private val errorIcon: AppCompatImageView
    private val errorTextView: TextView
    private val errorContainer: LinearLayout
    private val prefixIcon: AppCompatImageView
    private val actionButton: AppCompatImageView
    /**
     * When true, typing non-empty text keeps an existing error; emptying the field, or a visible
     * action button, still clears it.
     */
    var isErrorPersistent = false
    /**
     * All three constructors run the same steps. init must come last because it reads the views
     * assigned above and overrides visibilities set by the setup calls; for example, the clear
     * button hidden by setupClearButton becomes visible when the clearButton attribute is true.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.po_edit_text, this)
        mainContainer = findViewById<LinearLayout>(R.id.main_container)!!
        titleTextView = findViewById<TextView>(R.id.title_text_view)!!
        editText = findViewById<AppCompatEditText>(R.id.edit_text)!!
        // Gives each instance's inner field a distinct id, so several PoEditText views in one
        // hierarchy do not share the layout's id.
        editText.id = generateViewId()
        clearButton = findViewById<AppCompatImageView>(R.id.clear_button)!!
        errorIcon = findViewById<AppCompatImageView>(R.id.error_icon)!!
        errorTextView = findViewById<TextView>(R.id.error_text_view)!!
        errorContainer = findViewById<LinearLayout>(R.id.error_container)!!
        prefixIcon = findViewById<AppCompatImageView>(R.id.prefix_icon)!!
        actionButton = findViewById<AppCompatImageView>(R.id.action_button)!!
        errorContainer.visibility = GONE
        setupBorder()
        setupClearButton()
        setupFocusListener()
        setupTextWatcher()
        setupAccessibility()
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
        // Installs the leading-space filter before init runs. A later setMaxLength call replaces
        // this filter array.
        setInputFilters()
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.po_edit_text, this)
        mainContainer = findViewById<LinearLayout>(R.id.main_container)!!
        titleTextView = findViewById<TextView>(R.id.title_text_view)!!
        editText = findViewById<AppCompatEditText>(R.id.edit_text)!!
        editText.id = generateViewId()
        clearButton = findViewById<AppCompatImageView>(R.id.clear_button)!!
        errorIcon = findViewById<AppCompatImageView>(R.id.error_icon)!!
        errorTextView = findViewById<TextView>(R.id.error_text_view)!!
        errorContainer = findViewById<LinearLayout>(R.id.error_container)!!
        prefixIcon = findViewById<AppCompatImageView>(R.id.prefix_icon)!!
        actionButton = findViewById<AppCompatImageView>(R.id.action_button)!!
        errorContainer.visibility = GONE
        setupBorder()
        setupClearButton()
        setupFocusListener()
        setupTextWatcher()
        setupAccessibility()
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
        setInputFilters()
        init(context, attrs)
    }

    /**
     * defStyleAttr reaches only the FrameLayout superclass; init reads attributes without it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(context, R.layout.po_edit_text, this)
        mainContainer = findViewById<LinearLayout>(R.id.main_container)!!
        titleTextView = findViewById<TextView>(R.id.title_text_view)!!
        editText = findViewById<AppCompatEditText>(R.id.edit_text)!!
        editText.id = generateViewId()
        clearButton = findViewById<AppCompatImageView>(R.id.clear_button)!!
        errorIcon = findViewById<AppCompatImageView>(R.id.error_icon)!!
        errorTextView = findViewById<TextView>(R.id.error_text_view)!!
        errorContainer = findViewById<LinearLayout>(R.id.error_container)!!
        prefixIcon = findViewById<AppCompatImageView>(R.id.prefix_icon)!!
        actionButton = findViewById<AppCompatImageView>(R.id.action_button)!!
        errorContainer.visibility = GONE
        setupBorder()
        setupClearButton()
        setupFocusListener()
        setupTextWatcher()
        setupAccessibility()
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
        setInputFilters()
        init(context, attrs)
    }

    private fun getFontScale(): Float = context.resources.configuration.fontScale

    /**
     * A scale of exactly 1.5 counts as large; 1.3 does not.
     */
    private fun isLargeFontScale(): Boolean = getFontScale() >= LARGE_FONT_SCALE_THRESHOLD

    /**
     * Reads the PoEditText styleable attributes, falling back to the current field values for each
     * one. It applies height, radius, icons, buttons, padding, gravity, appearance and colours to
     * the already-found child views. Public, so calling it again re-applies attributes on top of
     * the current state.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PoEditText)

        try {
            poText = typedArray.getString(R.styleable.PoEditText_poTextKey)
            poHint = typedArray.getString(R.styleable.PoEditText_poHintKey)


            hintTextColor = typedArray.getColor(
                R.styleable.PoEditText_hintTextColor,
                this@PoEditText.hintTextColor
            )

            textColor = typedArray.getColor(R.styleable.PoEditText_textColor, textColor)

            hintTextAppearance = typedArray.getResourceId(
                R.styleable.PoEditText_hintTextAppearance,
                hintTextAppearance
            )

            titleTextAppearance = typedArray.getResourceId(
                R.styleable.PoEditText_titleTextAppearance,
                titleTextAppearance
            )

            editTextAppearance = typedArray.getResourceId(
                R.styleable.PoEditText_editTextAppearance,
                editTextAppearance
            )

            radiusResource = typedArray.getResourceId(
                R.styleable.PoEditText_radius,
                radiusResource
            )

            radiusResource = typedArray.getResourceId(
                R.styleable.PoEditText_radius,
                radiusResource
            )

            titleLabelVisibility = typedArray.getBoolean(
                R.styleable.PoEditText_titleLabelVisibility,
                titleLabelVisibility
            )

            // The height, from XML or the default, is scaled for large fonts. For example, 150 px
            // at font scale 2.0 becomes 300 px, while at 1.2 it stays 150 px.
            containerHeight = calculateScaledHeight(
                typedArray.getDimensionPixelSize(
                    R.styleable.PoEditText_containerHeight,
                    resources.getDimensionPixelSize(com.bridatix.resource.R.dimen.other_52dp)
                )
            )


            // The height is written only when the container already has layout params; reassigning
            // them makes the change take effect.
            mainContainer.layoutParams = mainContainer.layoutParams?.apply { height = containerHeight }

            // The radius computed at field initialisation already matches the default, so the
            // border is rebuilt only for a different resource.
            if (radiusResource != R.dimen.radius_XS) {
                radius = context.resources.getDimension(radiusResource)
                setupBorder()
            }

            // A resource id of 0 means the attribute is absent, which leaves the prefix icon
            // hidden.
            val prefixIconResId = typedArray.getResourceId(R.styleable.PoEditText_prefixIcon, 0)
            prefixIcon.visibleIf(prefixIconResId != 0)
            if (prefixIconResId != 0) {
                prefixIcon.setImageResource(prefixIconResId)
            }

            val clearButtonVisibility = typedArray.getBoolean(
                R.styleable.PoEditText_clearButton,
                false
            )

            clearButton.visibleIf(clearButtonVisibility)

            val actionButtonVisibility = typedArray.getBoolean(
                R.styleable.PoEditText_actionButton,
                false
            )

            actionButton.visibleIf(actionButtonVisibility)

            // -1 marks an absent attribute; only a positive size sets the minimum height, so 0 is
            // ignored as well.
            val customMinHeight =
                typedArray.getDimensionPixelSize(R.styleable.PoEditText_customMinHeight, -1)
            if (customMinHeight > 0) mainContainer.minimumHeight = customMinHeight

            // -1 marks an absent attribute; any other value is passed straight to the field's
            // gravity.
            val inputGravity = typedArray.getInt(R.styleable.PoEditText_inputGravity, -1)
            if (inputGravity != -1) editText.gravity = inputGravity

            // Unlike customMinHeight, a value of 0 is applied here and removes the top padding.
            val customPaddingTop =
                typedArray.getDimensionPixelSize(R.styleable.PoEditText_customPaddingTop, -1)
            if (customPaddingTop != -1) {
                mainContainer.setPadding(
                    mainContainer.paddingLeft, customPaddingTop,
                    mainContainer.paddingRight, mainContainer.paddingBottom
                )
            }

            // Colours are set after the appearance because a text appearance that defines a text
            // colour would otherwise override them.
            editText.setTextAppearance(hintTextAppearance)

            editText.setTextColor(textColor)
            editText.setHintTextColor(hintTextColor)

            // Reads the android:inputType attribute directly from the XML. When a layout omits it,
            // TYPE_CLASS_TEXT is applied.
            if (attrs != null) {
                val xmlInputTypeId = attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android",
                    "inputType",
                    InputType.TYPE_CLASS_TEXT
                )

                editText.inputType = xmlInputTypeId
            }
        } finally {
            // Runs even if attribute reading throws. At runtime, keys are resolved through PoKeys;
            // in the layout editor, the raw poText is shown instead. The typed array is recycled
            // only after that.
            if (!isInEditMode) initPoTexts() else setText(poText)
            typedArray.recycle()
        }
    }

    /**
     * Only the typed text is saved beyond the superclass state.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = PoSavedState(superState).apply {
            text = editText.text?.toString()
        }
        return savedState
    }

    /**
     * Setting the text runs the text watcher, so the clear button, floating label and error row
     * are refreshed from the restored value.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is PoSavedState) {
            super.onRestoreInstanceState(state.superState)
            editText.setText(state.text)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Sets shape, radius and fill but no stroke; stroke and fill colour are set later, by focus
     * and error handling.
     */
    private fun setupBorder() {
        borderDrawable.apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(ContextCompat.getColor(context, com.bridatix.resource.R.color.background_default))
        }
        mainContainer.background = borderDrawable
    }

    private fun setupAccessibility() {
        errorIcon.accessibility {
            decorative()
        }
        prefixIcon.accessibility {
            decorative()
        }
        // TalkBack visits the container before the error text.
        mainContainer.accessibilityTraversalBefore = errorTextView.id
    }

    /**
     * The button starts hidden; focus, the text watcher or showClearButton make it visible.
     */
    private fun setupClearButton() {
        clearButton.visibility = GONE

        clearButton.accessibility {
            describe(PoKeys.get(PoKeyProperties.accessibilityClearText))
        }

        // Setting an empty text runs the watcher first. The explicit hide and label update repeat
        // its work, and setError(null) repaints the border for the current focus before focus is
        // requested.
        clearButton.setOnClickListener {
            editText.setText("")
            clearButton.visibility = GONE
            updateFloatingLabelVisibility(false)
            setError(null)
            editText.requestFocus()
        }
    }

    /**
     * When true, focus changes and edits leave the clear button alone, so only showClearButton and
     * hideClearButton change it.
     */
    private var manuallySetClearButton = false

    /**
     * The button shows only when the field has text and the given focus flag is true; an empty
     * field or lost focus hides it.
     */
    private fun updateClearButtonVisibility(hasFocus: Boolean) {
        if (manuallySetClearButton) return
        val hasText = !editText.text.isNullOrEmpty()
        clearButton.visibility = if (hasText && hasFocus) VISIBLE else GONE
    }

    /**
     * These act regardless of manuallySetClearButton. Without that flag set, the next edit or
     * focus change can undo them.
     */
    fun showClearButton() = clearButton.visible()
    fun hideClearButton() = clearButton.gone()

    fun setManuallyClearButton(value: Boolean) {
        manuallySetClearButton = value
    }

    /**
     * Both branches pass the focus flag through, so the clear button and border always follow the
     * field's focus.
     */
    private fun setupFocusListener() {
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                updateClearButtonVisibility(true)
            } else {
                updateClearButtonVisibility(false)
            }
            updateBorderForFocus(hasFocus)
        }

        // Clicks on the outer frame move focus to the inner field.
        setOnClickListener { editText.requestFocus() }
    }

    /**
     * The error state wins over focus: while currentErrorMessage is set, gaining or losing focus
     * keeps the 2dp error stroke and surface fill.
     */
    private fun updateBorderForFocus(hasFocus: Boolean) {
        when {
            currentErrorMessage != null -> {
                borderDrawable.apply {
                    setStroke(2.dpToPx(), errorColor)
                    setColor(ContextCompat.getColor(context, com.bridatix.resource.R.color.background_surface))
                }
            }

            hasFocus -> {
                borderDrawable.apply {
                    setStroke(
                        2.dpToPx(),
                        ContextCompat.getColor(context, com.bridatix.resource.R.color.border_selected)
                    )
                    setColor(ContextCompat.getColor(context, com.bridatix.resource.R.color.background_surface))
                }
            }

            else -> {
                borderDrawable.apply {
                    // The unfocused state uses a 1-pixel stroke, since setStroke takes pixels and
                    // no dpToPx conversion is applied here.
                    setStroke(
                        1,
                        ContextCompat.getColor(context, com.bridatix.resource.R.color.white_opacity_0)
                    )
                    setColor(ContextCompat.getColor(context, com.bridatix.resource.R.color.background_default))
                }
            }
        }

        // Reassigning the background and invalidating make the mutated drawable redraw.
        mainContainer.background = borderDrawable
        invalidate()
    }

    private fun setupTextWatcher() {
        editText.addTextChangedListener(
            object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // With manual control off, the button shows only for non-empty text while no
                // action button is visible. Example: an error is set and the user types "a", so
                // shouldShow is true and the error clears unless isErrorPersistent is true.
                // Deleting back to empty makes shouldShow false, which clears the error even when
                // it is persistent.
                override fun afterTextChanged(s: Editable?) {
                    if (!manuallySetClearButton) {
                        val shouldShow = !s.isNullOrEmpty() && actionButton.visibility != VISIBLE
                        clearButton.visibility = if (shouldShow) VISIBLE else GONE
                        updateFloatingLabelVisibility(!s.isNullOrEmpty())

                        if (shouldShow && currentErrorMessage != null && !isErrorPersistent) {
                            setError(null)
                        } else if (!shouldShow && currentErrorMessage != null) {
                            setError(null)
                        }
                    }
                }
            }
        )
    }

    /**
     * The label appears only for non-empty text, with titleLabelVisibility on and a non-empty
     * hint. The PoKeys lookup of the hint is shown, falling back to the hint itself when the
     * lookup is empty. The casts require both children to sit inside a LinearLayout.
     */
    private fun updateFloatingLabelVisibility(hasText: Boolean) {
        if (hasText && titleLabelVisibility && !poHint.isNullOrEmpty()) {
            titleTextView.text = poHint?.let { PoKeys.get(it).ifEmpty { it } }
            titleTextView.visibility = VISIBLE
            titleTextView.setTextAppearance(titleTextAppearance)
            editText.setTextAppearance(editTextAppearance)
            // Need post to wait for layout measurement after visibility change
            mainContainer.post {
                titleTextView.layoutParams = (titleTextView.layoutParams as LinearLayout.LayoutParams).apply {
                    topMargin = calculateFloatingLabelMargin()
                    gravity = Gravity.NO_GRAVITY
                }
            }
        } else {
            // The hide branch resets the field's margin and gravity; the title's margin set in the
            // posted block is left as it was.
            titleTextView.visibility = GONE
            editText.setTextAppearance(editTextAppearance)
            editText.layoutParams = (editText.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = 0
                gravity = Gravity.CENTER_VERTICAL
            }
        }
    }

    /**
     * An empty PoKeys result for the hint falls back to the key itself; for the text, the result
     * is used even when empty.
     */
    private fun initPoTexts() {
        poHint?.let {
            val resolved = PoKeys.get(it)
            setHint(resolved.ifEmpty { it })
        }
        poText?.let { setText(PoKeys.get(it)) }
        invalidate()
    }

    /**
     * The text appearance follows content, using the edit style for non-empty text and the hint
     * style otherwise. Setting the text also runs the text watcher, which updates the clear button
     * and may clear an error.
     */
    fun setText(text: String?) {
        editText.setText(text)
        val hasText = !text.isNullOrEmpty()
        if (text != null && text.isNotEmpty()) {
            editText.setTextAppearance(editTextAppearance)
        } else {
            editText.setTextAppearance(hintTextAppearance)
        }
        updateFloatingLabelVisibility(hasText)
    }

    /**
     * The string template turns the Editable into a plain String; assigning goes through
     * [setText].
     */
    var text: String
        get() = "${editText.text}"
        /**
         * Renamed for the JVM so this setter's signature does not clash with setText(String?)
         * above.
         */
        @JvmName("assignText") set(value) = setText(value)

    /**
     * A null hint is ignored, leaving any existing hint in place.
     */
    fun setHint(hint: String?) {
        if (hint != null) {
            editText.hint = hint
        }
    }

    fun setTextColor(@ColorInt textColor: Int) {
        this.textColor = textColor
        editText.setTextColor(this.textColor)
    }

    fun setHintTextColor(@ColorInt hintTextColor: Int) {
        this.hintTextColor = hintTextColor
        editText.setHintTextColor(this.hintTextColor)
    }

    /**
     * A null or empty message clears the error. The sentinel "justBorder" paints only the red
     * border, with no text or icon. Any other message shows the text, the given icon and the red
     * border.
     */
    fun setError(errorMessage: String?, errorIconRes: Int = R.drawable.ic_error) {
        currentErrorMessage = errorMessage?.ifEmpty { null }
        // An empty message takes the clear branch and is stored as null in
        // currentErrorMessage.
        if (!errorMessage.isNullOrEmpty()) {
            if (errorMessage == "justBorder") {
                borderDrawable.setStroke(2.dpToPx(), errorColor)
                borderDrawable.setColor(ContextCompat.getColor(context, com.bridatix.resource.R.color.background_surface))
                mainContainer.background = borderDrawable
                errorTextView.visibility = GONE
                errorIcon.visibility = GONE
                errorContainer.visibility = GONE
                // Passing true shows the clear button whenever the field has text, regardless of
                // the field's actual focus.
                updateClearButtonVisibility(true)
            } else {
                // The error text is marked for live announcement before its content changes, so
                // screen readers report the new message.
                errorTextView.accessibility {
                    enableLiveErrorAnnouncement()
                }
                errorTextView.text = errorMessage
                errorTextView.visibility = VISIBLE
                errorIcon.setImageResource(errorIconRes)
                errorIcon.visibility = VISIBLE
                errorContainer.visibility = VISIBLE

                borderDrawable.setStroke(2.dpToPx(), errorColor)
                borderDrawable.setColor(
                    ContextCompat.getColor(
                        context,
                        com.bridatix.resource.R.color.background_surface
                    )
                )

                mainContainer.background = borderDrawable
                updateClearButtonVisibility(true)
                invalidate()
                requestLayout()
            }
        } else {
            errorTextView.visibility = GONE
            errorIcon.visibility = GONE
            errorContainer.visibility = GONE
            // Clearing restores whichever border the current focus calls for, because
            // currentErrorMessage is already null at this point.
            updateBorderForFocus(editText.hasFocus())
        }
    }

    /**
     * The key itself is used as the format string and is not resolved through PoKeys. A key with
     * more placeholders than arguments makes String.format throw.
     */
    fun setPoText(key: String?, any: Array<Any>, poTextTypes: PoTextTypes = PoTextTypes.TYPE_TEXT) {
        if (key != null) {
            val message = String.format(key, *any)
            when (poTextTypes) {
                PoTextTypes.TYPE_HINT -> setHint(message)
                PoTextTypes.TYPE_TEXT -> setText(message)
            }
            invalidate()
        }
    }

    /**
     * Replaces the whole filter array, so the leading-space filter from setInputFilters no longer
     * applies; likewise, calling setInputFilters afterwards drops the length limit.
     */
    fun setMaxLength(maxLength: Int) {
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun addTextChangedListener(watcher: android.text.TextWatcher) {
        editText.addTextChangedListener(watcher)
    }

    fun setPrefixIcon(@DrawableRes resourceId: Int) {
        if (resourceId != 0) {
            prefixIcon.setImageResource(resourceId)
            prefixIcon.visibility = VISIBLE
        } else {
            prefixIcon.visibility = GONE
        }
    }

    fun setInputType(type: Int) {
        inputType = type
        editText.inputType = type
    }

    /**
     * Only focus and cursor are turned off; the text and any click listeners stay as they are.
     */
    fun disableInput() {
        editText.isFocusable = false
        editText.isFocusableInTouchMode = false
        editText.isCursorVisible = false
    }

    /**
     * Input inserted at position 0 loses its leading spaces; returning null keeps the input
     * unchanged. Example: pasting "  ab" into an empty field stores "ab", while "  ab" inserted
     * after existing text is kept as typed.
     */
    fun setInputFilters() {
        val filter = InputFilter { source, _, _, _, dstart, _ ->
            if (dstart == 0 && source.startsWith(" ")) {
                source.trimStart()
            } else {
                null
            }
        }

        editText.filters = arrayOf(filter)
    }

    fun setSelection(index: Int) {
        editText.setSelection(index)
    }

    /**
     * The touch listener returns true for every event, so the inner field never handles touches
     * itself. onClick fires once per finger lift, and the frame's click listener also calls it.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setCustomClickListener(onClick: () -> Unit) {
        setOnClickListener { onClick.invoke() }
        editText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                onClick.invoke()
            }
            true
        }
    }

    /**
     * This listener sits on the inner container, separate from the outer frame's listener set in
     * setupFocusListener; passing false removes only this one.
     */
    fun setClickToFocus(enabled: Boolean) {
        if (enabled) {
            mainContainer.setOnClickListener {
                editText.requestFocus()
                editText.showKeyboard(context)
            }
        } else {
            mainContainer.setOnClickListener(null)
        }
    }

    /**
     * Reassigning the mutated params makes the new gravity take effect.
     */
    fun setClearButtonGravityTop() {
        (clearButton.layoutParams as LinearLayout.LayoutParams).apply {
            gravity = Gravity.TOP
        }.also {
            clearButton.layoutParams = it
        }
    }

    /**
     * Compact containers under 100dp get a base spacing margin. Large fonts add 8 × fontScale dp,
     * truncated: at scale 2.0 that is 16dp, and at 1.75 it is 14dp. Called from a posted block so
     * that the container height is already measured.
     */
    private fun calculateFloatingLabelMargin(): Int {
        val baseMargin = if (mainContainer.height < 100.dpToPx()) {
            resources.getDimensionPixelSize(com.bridatix.resource.R.dimen.spacing_1)
        } else {
            0
        }

        return if (isLargeFontScale()) {
            baseMargin + (FONT_SCALE_MARGIN_MULTIPLIER * getFontScale()).toInt()
                .dpToPx()
        } else {
            baseMargin
        }
    }

    /**
     * Only scales of 1.5 or above enlarge the height, and the product is truncated: 151 px at 1.5
     * gives 226 px.
     */
    private fun calculateScaledHeight(baseHeight: Int): Int {
        return if (isLargeFontScale()) {
            (baseHeight * getFontScale()).toInt()
        } else {
            baseHeight
        }
    }

    /**
     * The text is written after the superclass state, and the parcel constructor reads it back in
     * the same order.
     */
    class PoSavedState : BaseSavedState {
        var text: String? = null

        constructor(superState: Parcelable?) : super(superState)
        constructor(parcel: Parcel) : super(parcel) {
            text = parcel.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(text)
        }

        /**
         * Named CREATOR so Android's Parcelable mechanism finds it when rebuilding the saved
         * state.
         */
        companion object CREATOR : Parcelable.Creator<PoSavedState> {
            override fun createFromParcel(parcel: Parcel): PoSavedState {
                return PoSavedState(parcel)
            }

            override fun newArray(size: Int): Array<PoSavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Chooses whether setPoText writes the formatted message as the hint or as the text.
     */
    enum class PoTextTypes {
        TYPE_HINT, TYPE_TEXT
    }

    companion object {
        private const val LARGE_FONT_SCALE_THRESHOLD = 1.5f
        private const val FONT_SCALE_MARGIN_MULTIPLIER = 8
    }
}
