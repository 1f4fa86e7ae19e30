/*
 * Holds camera settings: which camera, barcode or image capture, focus mode, and a flag for camera
 * access other than the scanner; the enums start null.
 */
package com.fendelin.autoid.sdk.scan.scanparams.scanParams;

/**
 * @Brief Camera parameters
 */
public class Camera {
    public enum CameraType{
        SCANNER,
        REAR,
        FRONT
    }

    public enum CaptureMode{
        BARCODE,
        IMAGE
    }

    public enum Focus{
        AUTO,
        NEAR,
        FAR
    }

    public CameraType cameraType;
    public CaptureMode captureMode;
    public Focus focus;
    public boolean cameraAccessOtherThanScanner;
}
