package com.fendelin.autoid.sdk.scan.scanparams.userfeedback;

/**
 * @Brief Feedback for an OCR result between the confidence boundaries
 */
public class OcrAlert extends FeedbackParams {
    public enum ResultMode{
        NONE,
        DISPLAY
    }

    public ResultMode resultMode;
}
