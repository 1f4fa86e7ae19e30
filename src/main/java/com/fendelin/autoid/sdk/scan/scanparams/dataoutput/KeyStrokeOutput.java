/*
 * Holds keystroke output settings: an enabled flag, a terminator choice, a key event delay,
 * delivery as key events or text, and a conversion string; all start unset.
 */
package com.fendelin.autoid.sdk.scan.scanparams.dataoutput;

/**
 * @Brief Output of the read data as keystrokes
 */
public class KeyStrokeOutput {
    public enum Terminator{
        NONE,
        ENTER,
        TAB,
        SPACE
    }

    public enum DeliveryType{
        KEY_EVENT,
        TEXT
    }

    public boolean enabled;
    public Terminator terminator;
    public int keyEventDelay;
    public DeliveryType deliveryType;
    public String keyEventConversion;
}
