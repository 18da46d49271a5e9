/*
 * Provides a dialog-fragment base whose show commits with state loss allowed and whose state
 * saving does nothing, so showing after the host has saved its state avoids the state-loss error.
 * The alert and progress helpers either forward to a host BaseActivity or manage a loading dialog
 * fragment tagged ProgressDialog in the activity's fragment manager. setupUI installs
 * keyboard-hiding touch listeners across a view tree.
 */
package com.bridatix.base.legacybase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bridatix.base.R;
import com.bridatix.common.customviews.progressdialog.ProgressDialog;

public class BaseDialogFragment extends DialogFragment {

    private static final String TAG = "ABSDIALOGFRAG";

    /**
     * This method is used to show current class as dialog.
     * </br>
     *
     * @param fragmentManager The {@link FragmentManager} this fragment will be added to.
     * @see DialogFragment#show(FragmentManager, String)
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {

        // commitAllowingStateLoss lets the transaction run after the host has saved state, at the
        // cost of the dialog not being restored; any other IllegalStateException is logged and the
        // dialog is not shown.
        try {

            FragmentTransaction trans = fragmentManager.beginTransaction();

            trans.add(this, tag);

            trans.commitAllowingStateLoss();

        } catch (IllegalStateException e) {

            Log.d(TAG, "Exception", e);

        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        // Intentionally does not save any state.

    }

    /**
     * Delegates to the host BaseActivity's filtered alert; with any other host, or none, nothing
     * is shown.
     */
    public void showAlert(String message) {

        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showAlert(message);

    }

    /**
     * Applies its own filters rather than the activity's, so the background flag is not consulted;
     * with back true, OK also dismisses this fragment.
     */
    public void showAlert(String message, final boolean back) {

        if (message != null && !"".equals(message) && getActivity() != null && !message.equals("exception") && !getActivity().isFinishing())

            getActivity().runOnUiThread(() -> {

                try {

                    new AlertDialog.Builder(getActivity())
                            .setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.btn_ok), (dialogInterface, which) -> {

                                dialogInterface.dismiss();

                                if (back) dismissAllowingStateLoss();

                            })

                            .show();

                } catch (WindowManager.BadTokenException e) {

                    Log.e("Error", e.getMessage(), e);
                }

            });

    }

    /**
     * Looks up the tag first and adds a new non-cancelable loading fragment only when none is
     * found under it.
     */
    public void showLoadingDialog() {

        if (getActivity() == null) return;

        ProgressDialog progressDialog = (ProgressDialog) getActivity().getSupportFragmentManager()

                .findFragmentByTag("ProgressDialog");

        if (progressDialog == null) {

            DialogFragment fragment = new ProgressDialog();

            fragment.setCancelable(false);

            getActivity().getSupportFragmentManager().beginTransaction()

                    .add(fragment, "ProgressDialog")

                    .commitAllowingStateLoss();

        }

    }

    /**
     * Removes the fragment found under the same tag; if none is found, nothing happens.
     */
    public void hideLoadingDialog() {

        if (getActivity() == null) return;

        ProgressDialog progressDialog = (ProgressDialog) getActivity().getSupportFragmentManager()

                .findFragmentByTag("ProgressDialog");

        if (progressDialog != null) {

            getActivity().getSupportFragmentManager().beginTransaction()

                    .remove(progressDialog)

                    .commitAllowingStateLoss();

        }

    }

    /**
     * Forwards only to a BaseActivity host; with any other host the call does nothing.
     */
    public void setProgressMessage() {

        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).setProgressMessage();

    }

    /**
     * Reports false when the host is not a BaseActivity.
     */
    public boolean progressIsShown() {

        return getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).progressIsShown();

    }

    /**
     * Works like the activity version, but the listener also clears focus from the touched view;
     * nothing is attached while the fragment has no activity.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupUI(View parent) {

        if (getActivity() != null) {

            // Set up touch listener for non-text box views to hide keyboard.
            if (!(parent instanceof EditText))

                parent.setOnTouchListener((v, event) -> {

                    hideSoftKeyboard(getActivity());

                    v.clearFocus();

                    return false;

                });

            // If a layout container, iterate over children and seed recursion.
            if (parent instanceof ViewGroup)

                for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++)
                    setupUI(((ViewGroup) parent).getChildAt(i));

        }

    }

    /**
     * This method will try to hide the soft keyboard from the window.
     * If no keyboard is visible, nothing will happen.
     *
     * @param activity the parent activity that is being used. Current displayed child.
     */
    private void hideSoftKeyboard(Activity activity) {

        // The window token comes from the fragment's root view, so nothing is hidden before that
        // view exists; activity only supplies the system service.
        if (getActivity() != null) {

            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getView();

            if (view != null && inputMethodManager != null)

                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0); // this will also hide the virtual keyboard

        }

    }

}
