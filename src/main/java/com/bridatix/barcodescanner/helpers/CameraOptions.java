package com.bridatix.barcodescanner.helpers;

import java.io.Serializable;

/**
 * How {@link com.bridatix.barcodescanner.QrScannerActivity} draws its viewfinder; callers pass it
 * as the "cameraOptions" extra. Every value is a resource id except {@code lineWidth}; zero leaves
 * the scanner's default.
 */
public class CameraOptions implements Serializable {

    /** Drawable of the torch button. */
    private int customLightView;
    /** Colour resource of the viewfinder's border. */
    private int lineStrokeColor;
    /** Width of the laser line, in dp. */
    private int lineWidth;
    /** Colour resource of the laser line. */
    private int laserColor;

    public int getCustomLightView() {
        return customLightView;
    }

    public void setCustomLightView(int customLightView) {
        this.customLightView = customLightView;
    }

    public int getLineStrokeColor() {
        return lineStrokeColor;
    }

    public void setLineStrokeColor(int lineStrokeColor) {
        this.lineStrokeColor = lineStrokeColor;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getLaserColor() {
        return laserColor;
    }

    public void setLaserColor(int laserColor) {
        this.laserColor = laserColor;
    }
}
