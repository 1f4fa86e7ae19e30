package com.fendelin.autoid.sdk.scan.floattrigparams;

/**
 * @Brief Live view of the scanner's camera
 */
public class Liveview {
    public enum Transparent{
        OPAQUE,
        HALF,
        FULL
    }

    public boolean mode;
    public Transparent transparent;
    public boolean fullImageArea;
    public boolean focusbar;
}
