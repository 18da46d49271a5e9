/*
 * Full-screen dialog that cannot be cancelled. It stays up until location becomes usable, then
 * dismisses itself. When the view is created it builds a high-accuracy location request. If
 * location permission is granted, it also listens to the system LocationManager so that a GNSS or
 * GPS status change can close the dialog. The enable button asks the Play services settings client
 * to check that request. Success, or an accepted resolution prompt through mSender, dismisses the
 * dialog, and onDismiss then tells the optional listener.
 */
package com.bridatix.commonui.fragments.nolocation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.gun0912.tedpermission.TedPermissionUtil;
import com.bridatix.base.legacybase.BaseDialogFragment;
import com.bridatix.common.listeners.DialogDissmisListener;
import com.bridatix.commonui.R;
import com.bridatix.commonui.R2;

import org.jetbrains.annotations.NotNull;

public class NoLocation extends BaseDialogFragment {

    private DialogDissmisListener dialogDismissListener;
    /**
     * Built in onViewCreated and read by initLocationSettings, so the settings check depends on
     * the view having been created first.
     */
    private LocationRequest mLocationRequest;
    /**
     * Kept so onDestroyView can unregister the same instances. Only one of the two status fields
     * is set, chosen by API level.
     */
    private LocationManager locationManager;
    private GnssStatus.Callback gnssStatusCallback;
    private GpsStatus.Listener gpsStatusListener;
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is created, and registering later, such as in the click handler, throws.
     * Any result other than RESULT_OK, for example the user declining, leaves the dialog open.
     */
    public ActivityResultLauncher<IntentSenderRequest> mSender = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),result -> {
        if(result.getResultCode() == Activity.RESULT_OK){
            dismiss();
        }
    });

    private void createLocationRequest() {
        mLocationRequest = LocationRequest.create();

        // Asks for updates every 10000 ms but accepts them as often as every 5000 ms, at
        // high-accuracy priority. In this class the request is passed only to the settings check.
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }


    private void initLocationSettings() {
        // Skipped when detached, because both the settings client and the listener scoping need
        // the activity.
        if (getActivity() != null) {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest);

            Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(getActivity())
                    .checkLocationSettings(builder.build());

            // Listeners are scoped to the activity, so the Tasks API drops them when it stops.
            // Settings that already satisfy the request dismiss at once.
            task.addOnSuccessListener(getActivity(), locationSettingsResponse ->
                    dismiss());

            task.addOnFailureListener(getActivity(), e -> {
                // Only a resolvable failure shows the system prompt. Any other failure, or an
                // exception while launching, is dropped and the dialog stays up for another tap.
                if (e instanceof ResolvableApiException) {
                    ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                    try {
                        IntentSenderRequest intentSenderRequest =
                                new IntentSenderRequest.Builder(resolvableApiException.getResolution().getIntentSender())
                                        .build();
                        mSender.launch(intentSenderRequest);
                    } catch (Exception ignored) {
                    }
                }
            });
        }
    }

    @OnClick(R2.id.btnEnableLoc)
    public void enableLoc() {
        initLocationSettings();
    }

    /**
     * Checks the fine and coarse location permissions through TedPermission. Without a pass no
     * status listener is registered, so only the button path can close the dialog.
     */
    private boolean isGrantAccess() {
        return TedPermissionUtil.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static NoLocation newInstance() {
        Bundle args = new Bundle();
        NoLocation fragment = new NoLocation();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelable false, back presses and outside taps do nothing, leaving the location
        // paths in this class to close it.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_no_location, container, false);
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        // Runs after the base dismissal for every dismiss path, including
        // dismissAllowingStateLoss.
        super.onDismiss(dialog);
        if (dialogDismissListener != null) dialogDismissListener.onDissmiss();
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        createLocationRequest();

        // Watching status needs both the permission and an attached activity. If either is missing
        // nothing is registered, and onDestroyView finds locationManager null.
        if (isGrantAccess() && getActivity() != null) {
            LocationManager s = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            locationManager = s;

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // onStopped fires when the GNSS engine stops. dismissAllowingStateLoss is used
                // because this system callback can arrive after the fragment state is saved.
                gnssStatusCallback = new GnssStatus.Callback() {
                    @Override
                    public void onStopped() {
                        super.onStopped();
                        dismissAllowingStateLoss();
                    }
                };
                s.registerGnssStatusCallback(gnssStatusCallback);
            }else {
                // Below API 24 every GPS status event triggers a check, and the dialog closes once
                // the GPS provider reports enabled.
                gpsStatusListener = event -> {
                    if (s.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        dismissAllowingStateLoss();
                    }
                };
                s.addGpsStatusListener(gpsStatusListener);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters the exact instances saved in onViewCreated before the view goes away, so no
        // callback dismisses a fragment without a view. The API check guards
        // unregisterGnssStatusCallback, which exists from API 24, and nulling the fields makes a
        // repeat call do nothing.
        if (locationManager != null) {
            if (gnssStatusCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locationManager.unregisterGnssStatusCallback(gnssStatusCallback);
            }
            if (gpsStatusListener != null) {
                locationManager.removeGpsStatusListener(gpsStatusListener);
            }
            gnssStatusCallback = null;
            gpsStatusListener = null;
            locationManager = null;
        }
        super.onDestroyView();
    }

    public NoLocation setBitmap(Bitmap bitmap) {
        return this;
    }

    /**
     * Returns this so the call chains after newInstance(). The listener lives only in this field,
     * so a recreated fragment has none.
     */
    public NoLocation setDismissListener(DialogDissmisListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
        return this;
    }
}
