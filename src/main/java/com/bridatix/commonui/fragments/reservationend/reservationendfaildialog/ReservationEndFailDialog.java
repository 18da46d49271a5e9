/*
 * Shows a frameless error dialog after ending a reservation fails, with a description built from
 * the reservation's total price. newInstance stores the model straight in a field and leaves the
 * argument bundle empty, so the model is present only on the instance it built. onViewCreated
 * fills the description when the model is there, and wires the close button. Any listener passed
 * to setListener is called from onDismiss, before the base class dismiss.
 */
package com.bridatix.commonui.fragments.reservationend.reservationendfaildialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridatix.base.legacybase.BaseDialogFragment;
import com.bridatix.common.listeners.DialogDissmisListener;
import com.bridatix.common.utils.Utils;
import com.bridatix.commonui.R;
import com.bridatix.model.scootermodels.ktxmodel.CancelReservationModel;

public class ReservationEndFailDialog extends BaseDialogFragment {

    /**
     * Set in onAttach and returned by the getContext override, so it is null until the fragment is
     * attached.
     */
    private Context mContext;
    private CancelReservationModel endReservationData;
    private DialogDissmisListener dialogDismissListener;

    /**
     * The clicked view is not used; dismissAllowingStateLoss still dismisses after the host has
     * saved its state.
     */
    private void dismissDialog(View v) {
        dismissAllowingStateLoss();
    }

    public static ReservationEndFailDialog newInstance(CancelReservationModel endReservationData) {
        Bundle args = new Bundle();
        ReservationEndFailDialog f = new ReservationEndFailDialog();
        // The model goes into a field, not into args, so it is not kept in saved state.
        f.endReservationData = endReservationData;
        f.setArguments(args);
        return f;
    }

    /**
     * Returns the context stored in onAttach instead of the base implementation's value.
     */
    @Nullable
    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_end_reservation_error, container, false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener is optional; when set, it runs before super.onDismiss tears down the
        // dialog.
        if (dialogDismissListener != null) {
            dialogDismissListener.onDissmiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // With no model, the description keeps the text inflated from the layout.
        if (endReservationData != null) {
            String color = "#D50000";
            // The lazy "(.+?)" stops at the first closing tag, so "<b>a</b> and <b>b</b>" gives
            // two matches, "a" and "b", not one match spanning both.
            String regex = "<b>(.+?)</b>";
            String firstString = "<b>";
            String lastString = "</b>";
            // The resource string is formatted with getTotalPrice and then passed with the color,
            // the pattern and both tag strings to Utils.makeSpannable.
            SpannableStringBuilder descriptionString = Utils.makeSpannable(color, getResources().getString(R.string.reservation_payment_error_popup_description, endReservationData.getTotalPrice()), regex, firstString, lastString);
            TextView description = view.findViewById(R.id.description);
            description.setText(descriptionString);
        }
        view.findViewById(R.id.btnClose).setOnClickListener(v -> {
            dismissDialog(v);
        });
    }

    /**
     * Returns this so it can be chained onto newInstance before the dialog is shown.
     */
    public ReservationEndFailDialog setListener(DialogDissmisListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
        return this;
    }
}
