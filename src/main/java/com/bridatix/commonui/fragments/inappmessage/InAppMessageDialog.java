/*
 * Shows a full-screen in-app popup whose content is downloaded as a JSON list and picked by device
 * language. It works with InAppMessagePresenter in two steps. Without a url it first asks whether
 * the customer has a popup, answered through onLoadData. With a url, either passed to newInstance
 * or returned by that check, it downloads the popup file, answered through onLoadMessageData. The
 * base class's loading dialog covers each request.
 */
package com.bridatix.commonui.fragments.inappmessage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridatix.base.legacybase.BaseDialogFragment;
import com.bridatix.commonui.R;
import com.bridatix.commonui.databinding.FragmentInappMessageBinding;
import com.bridatix.model.scootermodels.ktxmodel.CustomerHasPopup;
import com.bridatix.model.scootermodels.model.InAppPopupModel;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class InAppMessageDialog
        extends
        BaseDialogFragment
        implements
        InAppMessageViewContract.View {

    private InAppMessageViewContract.Presenter presenter;
    private String url;

    private FragmentInappMessageBinding viewBinding;

    /**
     * The loading dialog is hidden again by onError, onLoadData or onLoadMessageData.
     */
    private void loadJsonFileFromUrl() {
        super.showLoadingDialog();
        presenter.getJsonFile(url);
    }

    public static InAppMessageDialog newInstance(String  url) {
        Bundle arg = new Bundle();
        InAppMessageDialog fragment = new InAppMessageDialog();
        // The url lives only in this field; the arguments Bundle stays empty.
        fragment.url = url;
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void show(final FragmentManager manager, final String tag) {
        super.show(manager, tag);
        showImmersive(manager);
    }

    private void showImmersive(FragmentManager manager) {
        // Running pending transactions first ensures the dialog and its window exist before they
        // are adjusted.
        manager.executePendingTransactions();
        if (getActivity() != null && getDialog() != null && getDialog().getWindow() != null) {
            // Copies the activity's system UI visibility, so bars hidden there stay hidden while
            // the dialog is up.
            getDialog().getWindow().getDecorView().setSystemUiVisibility(
                    getActivity().getWindow().getDecorView().getSystemUiVisibility()
            );

            // Clears the FLAG_NOT_FOCUSABLE set in setupDialog once the visibility flags are
            // copied, so the dialog can take input.
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    @Override
    public int show(@NotNull final FragmentTransaction transaction, final String tag) {
        final int show = super.show(transaction, tag);
        // Applies the same adjustment on the transaction-based show path, using the fragment's own
        // manager.
        showImmersive(this.getFragmentManager());
        return show;
    }

    @OnClick(R.id.popupDissmiss)
    public void fnDismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // The binding is inflated at attach time, so it exists when onCreateView returns its root.
        viewBinding = FragmentInappMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    @Nullable
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        if (presenter == null) presenter = new InAppMessagePresenter(this);
        return viewBinding.getRoot();
    }

    @Override
    public void onError(final String error) {
        super.hideLoadingDialog();
        // An empty error only hides the loading dialog and shows no alert.
        if(!error.isEmpty()) {
            super.showAlert(error);
        }
    }

    @Override
    public void onLoadData(final CustomerHasPopup customerHasPopup) {
        super.hideLoadingDialog();
        // A true status switches to downloading the popup file at the returned url; otherwise
        // there is nothing to show and the dialog closes.
        if(customerHasPopup.getStatus()){
            this.url = customerHasPopup.getUrl();
            loadJsonFileFromUrl();
        }else {
            this.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onLoadMessageData(final List<InAppPopupModel> inAppPopupModels) {
        super.hideLoadingDialog();
        // Show only the first popup entry matching the device language
        for(InAppPopupModel i : inAppPopupModels){
            // The whole language tag must match exactly, so an entry tagged en does not match a
            // device tag of en-US; when no entry matches, the container is never made visible
            // here.
            if(!i.getLang().equals(Locale.getDefault().toLanguageTag()))continue;
            viewBinding.popupContainer.setVisibility(View.VISIBLE);
            if(i.getTitle() != null)viewBinding.popupTitle.setText(i.getTitle());
            if(i.getDetail() != null)viewBinding.popupDescription.setText(i.getDetail());
            if(i.getImage() != null && !i.getImage().isEmpty())Picasso.get().load(i.getImage()).into(viewBinding.popupImage);
            break;
        }

    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // A url given up front skips the popup check and goes straight to the file download.
        if(this.url != null){
            loadJsonFileFromUrl();
        }else{
            presenter.customerHasInapp();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NotNull final Dialog dialog, final int style) {
        super.setupDialog(dialog, style);
        if (dialog.getWindow() != null) {
            dialog.setContentView(R.layout.progress);
            // The window starts unfocusable; showImmersive clears this flag after copying the
            // activity's UI flags.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A transparent background with a match-parent layout lets the dialog cover the whole
            // screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
