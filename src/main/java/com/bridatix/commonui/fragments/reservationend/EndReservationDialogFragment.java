/*
 * Full-screen dialog that summarises a cancelled reservation from a CancelReservationModel:
 * vehicle logo, price before tax, tax with its percentage, total and payment method. The data
 * comes in through newInstance and is held in a field. When the view is created the layout is
 * filled from it, or the dialog dismisses if it is missing. A 60-second timer and the OK button
 * both dismiss it, and onDismiss then calls the optional close listener.
 */
package com.bridatix.commonui.fragments.reservationend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridatix.base.legacybase.BaseDialogFragment;
import com.bridatix.common.helpers.KtxUtils;
import com.bridatix.common.listeners.CloseListener;
import com.bridatix.common.utils.EventTypes;
import com.bridatix.common.utils.Utils;
import com.bridatix.commonui.R;
import com.bridatix.commonui.R2;
import com.bridatix.commonui.databinding.FragmentEndReservationInfoDialogBinding;
import com.bridatix.model.scootermodels.ktxmodel.CancelReservationModel;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

@SuppressLint("NonConstantResourceId")
public class EndReservationDialogFragment extends BaseDialogFragment {

    private FragmentEndReservationInfoDialogBinding viewBinding;
    /**
     * Set only by newInstance and not put in the arguments bundle. A fragment recreated by the
     * system therefore has it null, and onViewCreated dismisses at once.
     */
    private CancelReservationModel endReservationData;
    private CloseListener closeListener;
    /**
     * Captured in onAttach and returned by the overridden getContext().
     */
    private Context mContext;
    private CountDownTimer countdownTimer;

    public EndReservationDialogFragment() {
    }

    public static EndReservationDialogFragment newInstance(CancelReservationModel endReservationData) {
        Bundle args = new Bundle();
        EndReservationDialogFragment fragment = new EndReservationDialogFragment();
        fragment.endReservationData = endReservationData;
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Cancels any earlier timer first, so a repeated view creation never leaves two running. It
     * runs 60 * 1000 = 60000 ms with 1000 ms ticks that do nothing. onFinish dismisses allowing
     * state loss because it may fire after state is saved.
     */
    private void startCloseTimer() {
        if (countdownTimer != null) countdownTimer.cancel();
        countdownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismissAllowingStateLoss();
            }
        };


        countdownTimer.start();
    }

    /**
     * Shows the card frame and hides the wallet frame. Both texts are set as passed, so an empty
     * string blanks the number line.
     */
    private void updateCreditCardUI(String cardNameOnCard, String cardNumberRemaining) {
        viewBinding.paymentMethodFrame.setVisibility(View.VISIBLE);
        viewBinding.martiWalletFrame.setVisibility(View.GONE);
        viewBinding.tvCreditCardId.setText(cardNameOnCard);
        viewBinding.tvCreditCardNumber.setText(cardNumberRemaining);
    }

    /**
     * Shows the wallet frame instead, formatting the charged price and wallet balance with
     * price_with_symbol.
     */
    private void updateWalletUI() {
        viewBinding.paymentMethodFrame.setVisibility(View.GONE);
        viewBinding.martiWalletFrame.setVisibility(View.VISIBLE);
        viewBinding.walletBalance.setText(getString(R.string.price_with_symbol, endReservationData.getChargedPrice()));
        viewBinding.walletCurrentBalance.setText(getString(R.string.price_with_symbol, endReservationData.getWalletBalance()));
    }

    /**
     * Picks the payment view from getPaymentType(): 1 shows the card frame with the fixed label
     * İstanbulkart and no number, 2 shows the wallet, and any other value shows the holder name
     * and last four digits. A null type leaves both frames as laid out.
     */
    private void paymentUIOperation() {
        if (endReservationData.getPaymentType() != null){

            switch (endReservationData.getPaymentType()) {
                case 1:
                    updateCreditCardUI("İstanbulkart", "");
                    break;
                case 2:
                    updateWalletUI();
                    break;
                default:
                    updateCreditCardUI(endReservationData.getNameOnCard(), endReservationData.getLastFourDigits());
                    break;
            }
        }
    }

    @OnClick(R2.id.btnOk)
    public void close(){
        // Logs the OK event through both analytics helpers, the second with the vehicle type as a
        // key-value pair. The close listener then runs from onDismiss.
        Utils.logEvent(getContext(), EventTypes.RESERVATION_CANCELLATION_OK);

        KtxUtils.INSTANCE.insiderLog(
                EventTypes.RESERVATION_CANCELLATION_OK,
                new Pair<>("vehicleType", endReservationData.getVehicleType()),
                null
        );

        dismissAllowingStateLoss();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // The binding is inflated here, before onCreateView, so onCreateView only returns its
        // root.
        viewBinding = FragmentEndReservationInfoDialogBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return viewBinding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (closeListener != null) closeListener.onClose();
    }

    @Override
    public void onDestroyView() {
        // Stops the timer with the view so onFinish cannot dismiss after the view is gone. The
        // next onViewCreated starts a fresh one.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding wires btnOk to close(). The timer starts even when the data is missing, though
        // that branch dismisses right away.
        ButterKnife.bind(this, view);
        startCloseTimer();
        if (endReservationData != null && endReservationData.getVehicleType() != null) {

            // Types 3 and 4 get their own logo drawables, and every other value falls back to the
            // scooter logo.
            switch (endReservationData.getVehicleType()) {
                case 3:
                    viewBinding.appLogo.setImageResource(R.drawable.ic_moped_ride_summary_logo);
                    break;
                case 4:
                    viewBinding.appLogo.setImageResource(R.drawable.ic_ride_summart_moped);
                    break;
                default:
                    viewBinding.appLogo.setImageResource(R.drawable.ic_gray_marti_scooter);
                    break;
            }

            // The tax percentage fills the ride_summary_vat title, and the three amounts are each
            // formatted with price_with_symbol.
            viewBinding.tvVatTitle.setText(getResources().getString(R.string.ride_summary_vat, endReservationData.getTaxPercentage()));

            viewBinding.tvReservationSummaryValue.setText(getString(R.string.price_with_symbol, endReservationData.getPriceWithoutTax()));

            viewBinding.tvVatValue.setText(getString(R.string.price_with_symbol, endReservationData.getTax()));

            viewBinding.tvTotalValue.setText(getString(R.string.price_with_symbol, endReservationData.getTotalPrice()));

            paymentUIOperation();
        } else {
            dismissAllowingStateLoss();
        }

        // The open event is logged on both branches, including when missing data has just
        // triggered a dismiss.
        Utils.logEvent(getContext(), EventTypes.RESERVATION_CANCELLATION_OPEN);

    }

    public EndReservationDialogFragment setCloseListener(CloseListener listener) {
        this.closeListener = listener;
        return this;
    }

    /**
     * Returns the context stored in onAttach rather than the host lookup, and is null before the
     * first attach.
     */
    @Nullable
    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

}
