/*
 * Camera activity that previews the back camera, or an external one if there is no back camera,
 * through Fotoapparat. The user can toggle the torch, and a captured photo is returned to the
 * caller. initView builds the Fotoapparat instance and applies the fixed configuration. onStart
 * starts the preview once camera permission is held, and onStop stops it. A capture tap
 * straightens, resizes and encodes the picture, then finishes with RESULT_OK and the string under
 * "imgString".
 */
package com.bridatix.commonui.activity.camera;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermissionUtil;
import com.gun0912.tedpermission.normal.TedPermission;
import com.bridatix.base.legacybase.BaseActivity;
import com.bridatix.common.utils.Utils;
import com.bridatix.commonui.R;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.configuration.CameraConfiguration;
import io.fotoapparat.configuration.UpdateConfiguration;
import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.log.LoggersKt;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.selector.AspectRatioSelectorsKt;
import io.fotoapparat.selector.FlashSelectorsKt;
import io.fotoapparat.selector.FocusModeSelectorsKt;
import io.fotoapparat.selector.LensPositionSelectorsKt;
import io.fotoapparat.selector.PreviewFpsRangeSelectorsKt;
import io.fotoapparat.selector.ResolutionSelectorsKt;
import io.fotoapparat.selector.SelectorsKt;
import io.fotoapparat.selector.SensorSensitivitySelectorsKt;

import java.util.List;

public class CameraView extends BaseActivity implements View.OnClickListener{
    /**
     * Built in initView and used by the other methods, so none of them may run before initView.
     */
    public Fotoapparat fotoapparat;
    @BindView(R.id.btnFlash)
    public ImageView btnFlash;
    /**
     * Tracks whether the torch is on; starts false to match the flash-off setting in
     * cameraConfiguration.
     */
    private boolean isFlash;

    /**
     * Highest resolution among standard-ratio sizes, continuous picture focus, flash off, highest
     * preview frame rate and highest sensor sensitivity.
     */
    private final CameraConfiguration cameraConfiguration = CameraConfiguration
            .builder()
            .photoResolution(AspectRatioSelectorsKt.standardRatio(
                    ResolutionSelectorsKt.highestResolution()
            ))
            .focusMode(FocusModeSelectorsKt.continuousFocusPicture())
            .flash(FlashSelectorsKt.off())
            .previewFpsRange(PreviewFpsRangeSelectorsKt.highestFps())
            .sensorSensitivity(SensorSensitivitySelectorsKt.highestSensorSensitivity())
            .build();

    /**
     * Starts the preview once the permission is granted; a denial calls this method again, so the
     * request repeats until it is granted.
     */
    private void askPermission() {
        TedPermission.create()
                .setPermissions(Manifest.permission.CAMERA)
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        fotoapparat.start();
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        askPermission();
                    }
                })
                .check();
    }

    private Boolean hasPermission(){
        return TedPermissionUtil.isGranted(Manifest.permission.CAMERA);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onCameraError(CameraException e) {
        Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();

    }

    private void onCaptureFailed() {
        Toast.makeText(getContext(), "Couldn't capture photo.", Toast.LENGTH_SHORT).show();
    }

    /**
     * From off, the button turns yellow and the torch lights; from on, it turns white and flash
     * goes off, with isFlash flipped so the next tap takes the other branch.
     */
    private void toggleFlash(){
        if(!isFlash){
            btnFlash.setColorFilter(Color.YELLOW);
            fotoapparat.updateConfiguration(UpdateConfiguration.builder().flash(FlashSelectorsKt.torch()).build());
            isFlash = true;
        }else {
            btnFlash.setColorFilter(Color.WHITE);
            fotoapparat.updateConfiguration(UpdateConfiguration.builder().flash(FlashSelectorsKt.off()).build());
            isFlash = false;
        }
    }

    @OnClick(R.id.btnFlash)
    public void changeFlash(){
        toggleFlash();
    }


    @Override
    public int getContentView() {
        return R.layout.camera_view;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Only the capture button is routed to onClick; the flash button reaches changeFlash
        // through ButterKnife.
        findViewById(R.id.fab_take_photo).setOnClickListener(this);
        findViewById(R.id.btnClose).setOnClickListener(this::onCloseClicked);
        io.fotoapparat.view.CameraView cameraView = findViewById(R.id.camera);
        fotoapparat = Fotoapparat.with(this)
                .into(cameraView)
                .previewScaleType(ScaleType.CenterCrop)
                .lensPosition(SelectorsKt.firstAvailable(LensPositionSelectorsKt.back(), LensPositionSelectorsKt.external()))
                .logger(LoggersKt.loggers(LoggersKt.logcat(), LoggersKt.fileLogger(this)))
                .cameraErrorCallback(this::onCameraError)
                .build();
        // Replaces the builder's defaults with cameraConfiguration before onStart calls start.
        fotoapparat.updateConfiguration(cameraConfiguration);
    }

    @Override
    public void onClick(View view) {
        fotoapparat
                .takePicture()
                .toBitmap()
                .whenDone(photo -> {
                    if (photo == null) {
                        hideProgress();
                        runOnUiThread(this::onCaptureFailed);
                        Log.e("LOGGING_TAG", "Couldn't capture photo.");
                        return;
                    }
                    // Rotates by the negated rotationDegrees, so a photo reported at 90 is rotated
                    // by -90 before it is resized with 1024 and encoded.
                    Bitmap bitmap  = Utils.rotate(photo.bitmap,-photo.rotationDegrees);
                    String imgString = Utils.encodeImage(Utils.getResizedBitmap(bitmap,1024));
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("imgString",imgString);
                    setResult(RESULT_OK,returnIntent);
                    finish();
                });
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start, so returning from the background restarts the preview without
        // asking again.
        if (hasPermission()) {
            fotoapparat.start();
        } else {
            askPermission();
        }
    }

    @Override
    public void onStop() {
        // Pairs with the start in onStart, so the camera stops each time the activity leaves the
        // screen.
        fotoapparat.stop();
        super.onStop();
    }

}
