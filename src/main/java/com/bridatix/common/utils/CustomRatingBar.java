/*
 * LinearLayout that shows mMaxRating star ImageViews, filling those up to the current rating and
 * repainting after a click, a restore or setRating. The stars are built once, on the first draw
 * after inflation, and each carries its 1-based position as a tag that a click copies into
 * mRating. The rating is kept across state saves through the SavedState parcel. In indicator mode
 * clicks are ignored; otherwise the listener is notified and an accessibility announcement is sent
 * when touch exploration is on.
 */
package com.bridatix.common.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.bridatix.common.R;

public class CustomRatingBar extends LinearLayout implements View.OnClickListener {
    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    private static final int DEFAULT_FILLED_DRAWABLE_ID = R.drawable.star_filled;

    private static final int DEFAULT_UNFILLED_DRAWABLE_ID = R.drawable.star_unfilled;

    /**
     * Number of filled stars; a click sets it from 1 to mMaxRating, while setRating stores any
     * value.
     */
    private int mRating = 0;

    /**
     * Star count, read from the maxRating attribute with a default of 5.
     */
    private int mMaxRating;

    private Drawable mFilledDrawable;

    private Drawable mUnfilledDrawable;

    /**
     * Right padding in pixels after each star, applied only when the star views are created.
     */
    private float mStarPaddings = 15;

    /**
     * Width of each star view in pixels, rounded when the views are built.
     */
    private float mStarSize = 0;

    /**
     * When true, clicks leave the rating unchanged and notify no one.
     */
    private boolean isIndicator = false;

    private OnRatingChangeListener onRatingChangeListener;

    public CustomRatingBar(Context context) {
        this(context, null, 0);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomRatingBar, 0, 0);
        try {
            mMaxRating = attributes.getInt(R.styleable.CustomRatingBar_maxRating, 5);
            mFilledDrawable = attributes.getDrawable(R.styleable.CustomRatingBar_filledDrawable);
            if (mFilledDrawable == null) {
                mFilledDrawable = ResourcesCompat.getDrawable(getResources(), DEFAULT_FILLED_DRAWABLE_ID, null);
            }
            mUnfilledDrawable = attributes.getDrawable(R.styleable.CustomRatingBar_unfilledDrawable);
            if (mUnfilledDrawable == null) {
                mUnfilledDrawable = ResourcesCompat.getDrawable(getResources(), DEFAULT_UNFILLED_DRAWABLE_ID, null);
            }
            mStarPaddings = attributes.getDimension(R.styleable.CustomRatingBar_starImagePadding, 15);
            mStarSize = attributes.getDimension(R.styleable.CustomRatingBar_starSize, 0);
            isIndicator = attributes.getBoolean(R.styleable.CustomRatingBar_isIndicator, false);
        } finally {
            attributes.recycle();
        }
        // Saved state is also only kept when the view has an id.
        this.setSaveEnabled(true);
    }

    /**
     * Adds one star per rating step, all unfilled at first, with tags running from 1 to
     * mMaxRating.
     */
    private void createRatingViews() {
        for (int i = 0; i < mMaxRating; i++) {
            ImageView imageView = new ImageView(getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(Math.round(mStarSize), ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setTag(i + 1);
            imageView.setImageDrawable(mUnfilledDrawable);
            imageView.setOnClickListener(this);
            imageView.setPadding(0, 0, Math.round(mStarPaddings), 0);
            addView(imageView);
        }
    }

    /**
     * Builds the stars on the first call and afterwards only repaints them, so children are never
     * added twice.
     */
    private void drawRatingViews() {
        if (this.getChildCount() == 0) {
            this.createRatingViews();
        } else {
            this.updateRatingViews();
        }
    }

    /**
     * Assumes the first mMaxRating children are the star ImageViews made by createRatingViews.
     */
    private void updateRatingViews() {
        for (int i = 0; i < mMaxRating; i++) {
            ImageView ratingView = (ImageView) this.getChildAt(i);
            // Star i is filled when its 1-based position is at most mRating; rating 3 of 5 fills
            // stars 0, 1 and 2.
            ratingView.setImageDrawable(i + 1 <= mRating ? mFilledDrawable : mUnfilledDrawable);
        }
    }

    public int getRating() {
        return mRating;
    }

    @Override
    public void onClick(View v) {
        if (!isIndicator) {
            // The tag holds the star's 1-based position, so tapping the third star sets the rating
            // to 3.
            mRating = (int) v.getTag();
            drawRatingViews();
            // Goes through the override below, which does nothing unless touch exploration is on.
            sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            if (onRatingChangeListener != null)
                onRatingChangeListener.onRatingChange(mRating);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        drawRatingViews();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Casts without a check; the state is expected to come from onSaveInstanceState below.
        SavedState ss = (SavedState) state;

        super.onRestoreInstanceState(ss.getSuperState());

        mRating = ss.rating;
        drawRatingViews();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.rating = mRating;

        return ss;
    }

    @Override
    public void sendAccessibilityEvent(int eventType) {
        // When touch exploration is off, both the view's own dispatch and the manual event are
        // skipped.
        if (!AccessibilityUtils.isAccessibilityEnabled(getContext())) {
            return;
        }

        super.sendAccessibilityEvent(eventType);
        final AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setEnabled(true);
        final AccessibilityManager am = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (am != null) {
            am.sendAccessibilityEvent(event);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /**
     * Not clamped and not reported to the listener; a value above mMaxRating fills every star, and
     * 0 or less fills none.
     */
    public void setRating(int rating) {
        this.mRating = rating;
        drawRatingViews();
    }

    /**
     * Only stored; stars that already exist keep the padding they were created with.
     */
    public void setStarPadding(float padd) {
        this.mStarPaddings = padd;
    }

    /**
     * Parcelable state that carries the rating on top of the superclass state.
     */
    public static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(final Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };

        public int rating;

        public SavedState(final Parcelable superState) {
            super(superState);
        }

        /**
         * Restores the state from a parcel.
         * @param parcel The parcel from which data should be retrieved.
         */
        private SavedState(final Parcel parcel) {
            super(parcel);
            // Reads in the same order writeToParcel writes: the super state first, then the rating
            // int.
            rating = parcel.readInt();
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(rating);
        }
    }
}
