package com.bridatix.start

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * The host's side of the app store's review sheet: Play's review service (another program on the phone) does not
 * answer under Robolectric, so the app's review manager is the review library's own fake one, which counts in
 * [reviewsShown] each review sheet it shows.
 */
@Implements(ReviewManagerFactory::class)
class ShadowReviewManagerFactory {
    companion object {
        @JvmStatic
        var reviewsShown = 0

        @JvmStatic
        @Implementation
        fun create(context: Context): ReviewManager = object : FakeReviewManager(context) {
            override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> =
                super.launchReviewFlow(activity, info).also { if (it.isSuccessful) reviewsShown++ }
        }

        @JvmStatic
        @Resetter
        fun reset() {
            reviewsShown = 0
        }
    }
}
