/*
 * Describes the feedback for one event: sound type and tone, vibration, LED color, a blink pattern
 * and image saving. The constructor creates pattern and image, so only the enum fields start null.
 * OcrAlert extends this class and inherits all of these fields.
 */
package com.fendelin.autoid.sdk.scan.scanparams.userfeedback;

/**
 * @Brief Feedback given for one event
 */
public class FeedbackParams {
    public enum SoundType{
        NONE,
        BEEP,
        VOICE
    }

    public enum Led{
        OFF,
        GREEN,
        RED,
        BLUE
    }

    /**
     * Blinking and vibration pattern
     */
    public class Pattern{
        public int onPeriod;
        public int offPeriod;
        public int repeatCount;
    }

    public SoundType sound;
    public int soundTone;
    public boolean vibrator;
    public Led led;
    public Pattern pattern;
    public ImageOutput image;

    /**
     * コンストラクタ
     */
    public FeedbackParams(){
        pattern = new Pattern();
        image = new ImageOutput();
    }
}
