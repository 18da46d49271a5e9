/*
 * Provides a shared base for screens. onCreate inflates the layout id from getContentView, reads a
 * deep-link flag from the intent extras, registers a connectivity broadcast receiver and then
 * calls initView; onDestroy unregisters the receiver and cancels any dialogs this screen still
 * holds. Alerts and progress dialogs are gated on the screen not finishing and not being in the
 * background, a flag cleared in onStart and set by onTrimMemory. Back presses go through a
 * dispatcher that either does normal back navigation or, for a deep-linked screen, opens the main
 * screen found by class name and finishes this one. A static disabled-user alert is shared across
 * instances, and killUser logs out and restarts at sign-in.
 */
package com.bridatix.base.legacybase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bridatix.base.R;
import com.bridatix.common.data.CommonLocalData;
import com.bridatix.common.listeners.DeepLikNavigator;
import com.bridatix.common.listeners.OnBackPressDispatcher;
import com.bridatix.common.model.RemoteConfigModel;
import com.bridatix.common.receiver.NetworkStateReceiver;
import com.bridatix.common.utils.LocaleHelper;
import com.bridatix.common.utils.ProgressDialogWithMessage;
import com.bridatix.common.utils.RemoteConfigClient;
import com.bridatix.common.utils.Utils;

import java.util.Objects;

public abstract class BaseActivity extends AppCompatActivity implements
        NetworkStateReceiver.NetworkStateReceiverListener {
    /**
     * Anchor view for the connectivity snackbar; while it is null, the network callbacks neither
     * show nor dismiss anything.
     */
    private View snackBarView;
    /**
     * isBackground becomes true when onTrimMemory reports the UI hidden and false again in
     * onStart; snackAction decides whether the snackbar gets a close action that exits the app.
     */
    private boolean isBackground,snackAction;
    private Snackbar snackbar;
    /**
     * Most recent plain progress dialog; showProgress dismisses a showing one before replacing it,
     * so only one is referenced at a time.
     */
    private Dialog progress;
    private ProgressDialogWithMessage contentProgress;
    private NetworkStateReceiver networkStateReceiver;
    /**
     * Set in onCreate from the intent extra hasInsiderDeeplink; when true, back opens the main
     * screen instead of returning to the previous one.
     */
    public boolean hasDeepLink = false;
    /**
     * Null until initFirebaseRemoteConfig runs; its observer then copies the two feature flags
     * below onto this screen.
     */
    public MutableLiveData<RemoteConfigModel> remoteConfig;
    public boolean isEnableReservation;
    public boolean isInviteFriendEnabled;
    public CommonLocalData localData = CommonLocalData.getInstance();
    /**
     * Last alert built by showAlert; onDestroy cancels it so it does not outlive the window.
     */
    private AlertDialog dialog;
    /**
     * Method reference to navigate, which starts the target screen with the given extras and
     * finishes this one.
     */
    public final DeepLikNavigator<Class<?>> navigator = this::navigate;
    /**
     * Receives hasDeepLink from onBackPressed and passes it, with this activity, to
     * handleBackPress.
     */
    private final OnBackPressDispatcher<Boolean> dispatcher = isBackToHome -> handleBackPress(this, isBackToHome);
    public abstract void initView();
    public abstract int getContentView();

    /**
     * Shows a non-cancelable alert and stores it in the static disableUserAlert so
     * isDisableUSerAlertShowing can detect it from anywhere. The context is cast to Activity
     * without a check, so it must be one. OK calls killUser only while a token is stored;
     * otherwise it just closes the alert.
     */
    public static void alertDisabledUser(Context context) {

        if(context == null){

            return;

        }

        if(!((Activity)context).isFinishing()) {
            disableUserAlert = new AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.disable_user_alert_title))
                    .setMessage(context.getString(R.string.disable_user_alert_content))
                    .setCancelable(false)
                    .setPositiveButton(context.getString(R.string.btn_ok), (dialogInterface, which) -> {

                        if(CommonLocalData.getInstance().getToken() != null)

                            killUser(context);

                        else

                            dialogInterface.dismiss();

                    }

                    )

                    .show();
            // Recording the owner lets that activity's onDestroy cancel and clear the shared
            // alert, while other screens leave it alone.
            disableUserAlert.setOwnerActivity((Activity) context);
        }

    }

    @Override
    public void attachBaseContext(Context newBase) {

        // Wraps the base context before attaching so that resources resolve through the locale
        // LocaleHelper applies.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));

    }

    /**
     * Shared by all instances; only one reference is held, and a later alertDisabledUser call
     * replaces it.
     */
    private static AlertDialog disableUserAlert;

    @UiThread
    public static boolean isDisableUSerAlertShowing() {

        return disableUserAlert != null && disableUserAlert.isShowing();

    }

    /**
     * Acts only for an Activity context with a stored token: it clears local data through logout,
     * starts the sign-in screen in a new, cleared task and sets this activity's result to
     * canceled. The sign-in class is looked up by name, so if it is absent the stack trace is
     * printed and no screen starts, although logout has already run.
     */
    public static void killUser(Context context) {


        if (context instanceof Activity && CommonLocalData.getInstance().getToken() != null) {


            CommonLocalData.getInstance().logout();
            try {


                context.startActivity(new Intent(context,
                        Class.forName("com.bridatix.marti.ui.activities.signin.LoginActivity"))
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                ((Activity) context).setResult(Activity.RESULT_CANCELED);

            } catch (ClassNotFoundException e) {

                e.printStackTrace();

            }

        }

    }

    public Activity getActivity() {

        return this;

    }

    public Context getContext() {

        return this;

    }

    @Override
    public void onBackPressed() {

        // Example: a screen opened with hasInsiderDeeplink true passes true here, so back opens
        // the main screen rather than the previous one.
        dispatcher.onBackPresses(hasDeepLink);

    }

    /**
     * false hands the press to the AndroidX back dispatcher; true opens the main screen with empty
     * extras through navigator, which also finishes this activity. A failed class lookup prints
     * the trace and leaves the screen as it is.
     */
    private static void handleBackPress(BaseActivity activity, Boolean isBackToHome) {

        if (!isBackToHome) {

            activity.getOnBackPressedDispatcher().onBackPressed();

        } else {

            try {

                activity.navigator.navigate(
                        Class.forName("com.bridatix.marti.ui.activities.main.MainActivityKt"), new Bundle());

            } catch (ClassNotFoundException e) {

                e.printStackTrace();

            }

        }

    }

    @Override
    public void onStart() {

        super.onStart();

        // Clearing the flag here lets alerts and progress dialogs show again once the screen is
        // back in view.
        isBackground = false;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before initView so that subclasses can find their views.
        setContentView(getContentView());

        // Screens launched without extras skip the read, and the flag keeps its default of false.
        if (getIntent().getExtras() != null)

            hasDeepLink = getIntent().getExtras().getBoolean("hasInsiderDeeplink", false);

        networkStateReceiver = new NetworkStateReceiver();

        networkStateReceiver.addListener(this);
        setCrashlyticsIdentifier();

        // Registered on each create and unregistered in onDestroy; the listener added above lets
        // the receiver call back into networkAvailable and networkUnavailable.
        registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        initView();

    }

    /**
     * Runs only while a token is stored, and then sets the AccessToken user property to null.
     */
    private void setCrashlyticsIdentifier() {

        if (CommonLocalData.getInstance().getToken() != null) {

            FirebaseAnalytics.getInstance(getContext()).setUserProperty("AccessToken",
                    null);

        }

    }

    /**
     * finishAffinity closes this activity and those below it with the same affinity; if it throws,
     * only this activity is finished.
     */
    private static void exitAppOnSnack(BaseActivity activity, View v) {

        try {

            activity.finishAffinity();

        } catch (Exception e) {

            activity.finish();

        }

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // The listener and receiver are removed in the reverse order from their registration in
        // onCreate.
        networkStateReceiver.removeListener(this);
        unregisterReceiver(networkStateReceiver);
        if (progress != null)
            progress.cancel();
        if (dialog != null)
            dialog.cancel();
        if (contentProgress != null)
            contentProgress.cancel();
        // The static alert is cancelled only when this activity owns it, so another screen's alert
        // survives; nulling the field makes isDisableUSerAlertShowing report false.
        if (disableUserAlert != null && disableUserAlert.getOwnerActivity() == this) {
            disableUserAlert.cancel();
            disableUserAlert = null;
        }

    }

    /**
     * Must run before anything reads remoteConfig; observation is bound to this activity's
     * lifecycle.
     */
    public void initFirebaseRemoteConfig() {

        remoteConfig = new RemoteConfigClient().getRemoteConfig();
        observeRemoteConfig();
    }

    private static void applyRemoteConfig(BaseActivity activity, RemoteConfigModel config) {

        activity.isEnableReservation = config.isReservationEnabled();
        activity.isInviteFriendEnabled = config.isInviteFriendEnabled();

    }

    private void observeRemoteConfig() {

        // LiveData delivers values only while this activity is at least started and drops the
        // observer once it is destroyed.
        remoteConfig.observe(this, config -> applyRemoteConfig(this, config));

    }

    @Override
    public void onTrimMemory(int level) {

        // Only the UI-hidden level sets the flag; other trim levels leave it unchanged, and
        // onStart resets it.
        if (level == TRIM_MEMORY_UI_HIDDEN) isBackground = true;
    }

    /**
     * Skipped for null, "", the literal "exception", a finishing activity, or a background screen.
     */
    public void showAlert(String message) {

        // The checks run on the calling thread, and only the dialog itself is posted to the UI
        // thread.
        if (message != null && !"".equals(message) && !message.equals("exception") &&
                !this.isFinishing() && !isBackground)
            runOnUiThread(() -> showErrorAlert(this, message));
    }

    /**
     * Uses the same filters as the one-argument form; with back true, OK also finishes the
     * activity, otherwise it only closes the alert.
     */
    public void showAlert(String message, final boolean back) {

        if (message != null && !"".equals(message) && !message.equals("exception")
                && !this.isFinishing() &&
                !isBackground)
            runOnUiThread(() -> {

                try {

                    dialog = new AlertDialog.Builder(this)
                            .setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.btn_ok), (dialogInterface, which) -> {
                                if (back) {
                                    dialogInterface.cancel();
                                    finish();
                                } else {
                                    dialogInterface.cancel();
                                }
                            })
                            .show();

                } catch (WindowManager.BadTokenException e) {

                    // Showing on a window whose token is already gone throws BadTokenException;
                    // the exception is logged and the alert is skipped.
                    Log.i("BadTokenException", e.getMessage(), e);

                }

            });

    }


    /**
     * Filters on content only: an empty string or the literal "exception" shows nothing, and title
     * may be anything.
     */
    public void showAlert(String title, String content) {

        if (!"".equals(content) && !content.equals("exception")
                && !this.isFinishing() &&
                !isBackground)
            runOnUiThread(() -> showTitledAlert(this, title, content));

    }

    /**
     * Changes the content-progress text only when that dialog is showing and the screen is in view
     * and alive; otherwise the message is dropped, not kept.
     */
    public void setProgressMessage(String progressMessage) {

        if (!isBackground && !this.isFinishing() && !this.isDestroyed())
            if (contentProgress != null && contentProgress.isShowing())
                contentProgress.setMessage(progressMessage);

    }

    public void showProgress() {

        // No dialog appears when NetworkStateReceiver.isConnected is false, when the screen is in
        // the background or when it is finishing.
        if (NetworkStateReceiver.isConnected(this)
                && !isBackground)
            if (!this.isFinishing()) {

                // Dismissing first keeps a second spinner from stacking over the old one before
                // the field is overwritten.
                if (progress != null && progress.isShowing())
                    progress.dismiss();
                progress = new Dialog(this);

                progress.setContentView(R.layout.progress);

                // A transparent window background leaves only the progress layout visible.
                Objects.requireNonNull(progress.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                progress.setCancelable(false);

                progress.show();

            }
    }

    /**
     * Same as showProgress, except that message is written into the layout's message view.
     */
    public void showProgress(String message) {

        if (NetworkStateReceiver.isConnected(this) &&
                !isBackground && !this.isFinishing()) {

            if (progress != null && progress.isShowing())
                progress.dismiss();
            progress = new Dialog(this);

            progress.setContentView(R.layout.progress);

            ((TextView) progress.findViewById(R.id.message)).setText(message);

            Objects.requireNonNull(progress.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            progress.setCancelable(false);

            progress.show();

        }

    }

    /**
     * Unlike showProgress, an existing content dialog is not dismissed first; the field is simply
     * replaced.
     */
    public void showProgressWithContent() {


        if (!this.isFinishing() && NetworkStateReceiver.isConnected(getContext())
                && !isBackground && !this.isDestroyed() && !this.isFinishing()) {


            contentProgress = new ProgressDialogWithMessage(getContext());

            contentProgress.setCancelable(false);

            Objects.requireNonNull(contentProgress.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            contentProgress.show();


        }

    }
    /**
     * Returns false when no dialog has been created yet.
     */
    public boolean progressIsShown() {

        if (progress != null) return progress.isShowing();

        else return false;

    }

    public boolean isContentProgressShown() {

        if (contentProgress != null) return contentProgress.isShowing();

        else return false;

    }

    public void hideProgress() {

        if (progress != null && progress.isShowing())

            progress.dismiss();

    }

    /**
     * Skipped while destroyed or finishing; cancel, unlike dismiss, also fires any cancel
     * listener.
     */
    public void hideContentProgress() {

        if (!getActivity().isDestroyed() && !getActivity().isFinishing())

            if (contentProgress != null && contentProgress.isShowing())

                contentProgress.cancel();

    }

    /**
     * Walks the view tree depth first. Every view that is not an EditText gets a touch listener
     * that hides the keyboard and returns false, so the touch still reaches the view's own
     * handling. Text fields, nested ones included, are left alone so tapping them can bring up the
     * keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupUI(View parent) {


        if (!(parent instanceof EditText))

            parent.setOnTouchListener((v, event) -> {
                Utils.hideSoftKeyboard((Activity) getContext());
                return false;
            });

        if (parent instanceof ViewGroup)

            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++)
                setupUI(((ViewGroup) parent).getChildAt(i));

    }

    @Override
    public void networkAvailable() {

        // Dismisses the offline snackbar only if an anchor view was set and the bar is on screen.
        if (snackBarView != null)

            if (snackbar != null && snackbar.isShown())
                snackbar.dismiss();

    }

    @Override
    public void networkUnavailable() {

        // Without an anchor view, losing the network shows nothing.
        if (snackBarView != null) showSnack();

    }

    private void showSnack() {

        // Connectivity is checked again when the bar is shown: connected gives the reconnect text,
        // otherwise the not-connected text.
        String msg = NetworkStateReceiver.isConnected(getContext()) ?
                getString(R.string.reconnect_internet) : getString(R.string.not_connected_internet);

        if (snackBarView == null) return;

        // LENGTH_INDEFINITE keeps the bar up until networkAvailable dismisses it or the close
        // action runs.
        snackbar = Snackbar.make(snackBarView, msg, Snackbar.LENGTH_INDEFINITE);

        if (snackAction) {

            snackbar.setAction(getString(R.string.close), view -> exitAppOnSnack(this, view));

        }

        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        // A finishing screen skips show, but the snackbar field still refers to the new bar.
        if(!this.isFinishing())

        snackbar.show();

    }

    public void setSnackBarView(View snackBarView) {

        this.snackBarView = snackBarView;

    }

    /**
     * snackAction true adds a close action that exits the app through exitAppOnSnack.
     */
    public void setSnackBarView(View snackBarView, boolean snackAction) {

        this.snackBarView = snackBarView;
        this.snackAction = snackAction;

    }

    /**
     * CLEAR_TOP brings an existing instance of the target forward and removes the screens above
     * it; this activity finishes right after starting it.
     */
    private void navigate(Class<?> aClass, Bundle mBundle) {

        Intent intent = new Intent(getContext(),
                aClass).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(mBundle);

        startActivity(intent); finish();



    }

    /**
     * Sets the standard processing text on the plain progress dialog's message view and makes it
     * visible; it does nothing unless that dialog exists and is showing.
     */
    public void setProgressMessage() {

        if (progress != null) {

            if (progressIsShown()) {

                TextView message = progress.findViewById(R.id.message);

                if (message != null) {

                    message.setText(getResources().getString(R.string.your_request_precessing));

                    message.setVisibility(View.VISIBLE);

                }

            }

        }

    }

    /**
     * OK only dismisses; the dialog is stored so that onDestroy can cancel it.
     */
    private static void showErrorAlert(BaseActivity activity, String message) {

        try {

            activity.dialog = new AlertDialog.Builder(activity.getActivity())
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(activity.getString(R.string.btn_ok), (dialogInterface, which) -> dialogInterface.dismiss())
                    .show();

        } catch (WindowManager.BadTokenException e) {

            Log.e("Error", e.getMessage(), e);

        }

    }

    /**
     * Same as showErrorAlert with a title added; a BadTokenException is logged and no alert
     * appears.
     */
    private static void showTitledAlert(BaseActivity activity, String title, String content) {

        try {

            activity.dialog = new AlertDialog.Builder(activity.getActivity())
                    .setTitle(title)
                    .setMessage(content)
                    .setCancelable(false)
                    .setPositiveButton(activity.getString(R.string.btn_ok),
                            (dialogInterface, which) -> dialogInterface.dismiss())
                    .show();

        } catch (WindowManager.BadTokenException e) {

            Log.e("BTE", e.getMessage(), e);

        }
    }

}
